package net.mivorio.dev439549.app431641;

/**
 * Same scheme as ConstructorAccessToken: construction is package-scoped, through a byte argument
 * that is ignored.
 */
public final class ConstructorAccessTokenB {
  private ConstructorAccessTokenB() {
  }

  ConstructorAccessTokenB(byte unused) {
    this();
  }
}
