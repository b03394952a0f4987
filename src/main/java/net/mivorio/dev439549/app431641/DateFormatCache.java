package net.mivorio.dev439549.app431641;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
  @SuppressWarnings("unchecked")
  private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> cache =
      new SoftMapThreadLocal();

  /**
   * Each thread keeps its own map, keyed by locale flag and pattern, so the same pattern with
   * locale true or false gets its own format. Every format uses UTC.
   */
  public static SimpleDateFormat get(String pattern, boolean locale) {
    Map<String, SimpleDateFormat> data = cache.get().get();

    // The soft reference can be cleared under memory pressure; a new map is then stored for this
    // thread.
    if (data == null) {
      data = new HashMap<>();
      cache.set(new SoftReference<>(data));
    }

    SimpleDateFormat format = data.get(locale + pattern);
    if (format == null) {
      if (locale) {
        format = new SimpleDateFormat(pattern, Locale.getDefault());
      } else {
        format = new SimpleDateFormat(pattern, Locale.US);
      }
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      data.put(locale + pattern, format);
    }
    return format;
  }
}
