/*
 * A thread-local whose first value on each thread is a soft reference to a new empty HashMap;
 * DateFormatCache uses it for its per-thread formats.
 */
package net.mivorio.dev439549.app431641;

import java.lang.ref.SoftReference;
import java.util.HashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
final class SoftMapThreadLocal extends ThreadLocal {
  @Override
  protected Object initialValue() {
    return new SoftReference<>(new HashMap());
  }
}
