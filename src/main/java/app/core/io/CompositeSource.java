/*
 * A byte source type that adds no methods of its own.
 */
package app.core.io;

public interface CompositeSource extends ByteSource {
}
