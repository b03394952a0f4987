package net.mivorio.dev439549.app431641;

/**
 * A subtype of ClassNamesProvider that adds no methods of its own.
 */
public interface ExtendedClassNamesProvider extends ClassNamesProvider {
}
