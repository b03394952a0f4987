package net.mivorio.dev439549.app431641;

/**
 * Holds one shared ConstructorAccessToken, created when the class initializes.
 */
final class ConstructorAccessTokenHolder {
  public static final ConstructorAccessToken token = new ConstructorAccessToken((byte) 0);
}
