/*
 * A checked exception with a message, thrown when decoding fails.
 */
package org.alvotec.core;

public class CodecException extends Exception
{
	public CodecException( String message )
	{
		super( message ) ;
	}
}
