/*
 * Abstract base that keeps a key array; subclasses turn input bytes into output bytes.
 */
package org.alvotec.core;

public abstract class Codec
{
	private byte[] key ;

	public Codec( byte[] key )
	{
		this.key = key ;
	}

	public abstract byte[] decode( byte[] b ) throws CodecException ;
}
