package org.b.g;

public class g extends Exception {
}
