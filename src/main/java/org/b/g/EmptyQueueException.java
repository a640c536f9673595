/*
 * A checked exception with no message, thrown when removing from an empty queue.
 */
package org.b.g;

public class EmptyQueueException extends Exception {
}
