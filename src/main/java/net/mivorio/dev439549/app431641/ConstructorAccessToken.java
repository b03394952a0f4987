package net.mivorio.dev439549.app431641;

/**
 * A token built only inside this package, through a constructor that ignores its byte argument.
 */
public final class ConstructorAccessToken {
  private ConstructorAccessToken() {
  }

  ConstructorAccessToken(byte unused) {
    this();
  }
}
