package net.mivorio.dev439549.app431641;

/**
 * What a TouchHandler scrolls; none of its members are used yet.
 */
public interface ScrollTarget {
}
