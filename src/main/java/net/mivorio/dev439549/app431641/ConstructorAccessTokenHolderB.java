package net.mivorio.dev439549.app431641;

/**
 * Holds one shared ConstructorAccessTokenB, created when the class initializes.
 */
final class ConstructorAccessTokenHolderB {
  public static final ConstructorAccessTokenB token = new ConstructorAccessTokenB((byte) 0);
}
