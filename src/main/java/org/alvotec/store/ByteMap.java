/*
 * Keeps byte-array values under String keys in a Hashtable, with bulk loading, copying, comparison
 * and a text view. putAll is the shared path for bulk loading and for clone, which gives the copy
 * its own table. toProperties turns each value into a String so that toString can print the map,
 * and equals compares values by content rather than by array identity.
 */
package org.alvotec.store;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.alvotec.util.ByteUtils;

/**
 * Simple map whose keys are Strings
 * and whose values are byte array.
 */

public class ByteMap implements Cloneable
{
	private Hashtable entries ;

	private static String charsetName = "" ;

	public ByteMap()
	{
		this.entries = new Hashtable() ;
	}
	
	public void put( String key, byte[] b )
	{
	// Hashtable rejects a null key or value with a NullPointerException; the array is stored as
	// given, so later changes to it show up in the map.
	entries.put( key, b ) ;
	}

	public Enumeration keys()
	{
	return entries.keys() ;
	}

	public byte[] get( String key )
	{
	return (byte[])entries.get( key ) ;
	}
	
	public int size()
	{
	return entries.size() ;
	}

	/**
	 * An entry whose key is not a String or whose value is not a byte[] fails the cast and is
	 * skipped; a key already present gets the new value.
	 */
	public void putAll(Hashtable entries)
	{
	Enumeration e = entries.keys() ;
	while (e.hasMoreElements())
	{
		try
		{
			String key = (String)e.nextElement() ;
			byte[] value = (byte[]) entries.get( key ) ;
			if (value != null)
			{
				put( key, value ) ;
			}
		}
		catch (ClassCastException cce)
		{
			// ignore invalid values
		}
	}
	}

	public Properties toProperties()
	{
	Properties props = new Properties() ;
	Enumeration e = keys() ;
	while (e.hasMoreElements())
	{
	String key = (String)e.nextElement() ;
	byte[] value = get(key) ;
	try 
	{
	// If charsetName is not a supported charset, the value is decoded with the platform default
	// instead.
	props.put( key, new String(value, charsetName) ) ;
	}
	catch (UnsupportedEncodingException noCharset)
	{
	props.put( key, new String(value) ) ;
	}
	}
	
	return props ;
	}
	
	public String toString()
	{
	return toProperties().toString() ;
	}

	protected Object clone() throws CloneNotSupportedException
	{
	ByteMap copy = (ByteMap)super.clone() ;
	// super.clone leaves both objects sharing one Hashtable, so the copy gets its own table; the
	// byte arrays themselves are still shared.
	copy.entries = new Hashtable() ;
	copy.putAll(this.entries) ;

	return copy ;
	}

	public boolean equals( Object o )
	{
	if (o == null)
	{
	return false ;
	}

	ByteMap check = null ;

	try 
	{
	check = (ByteMap)o ;
	}
	catch (ClassCastException cc)
	{
	return false ;
	}

	// Once the sizes match, finding every key of this map in the other proves that both maps have
	// the same keys.
	if (check.size() != this.size())
	{
	return false ;
	}

	Enumeration keys = this.keys() ;
	while (keys.hasMoreElements())
	{
	String key = (String)keys.nextElement() ;
	byte[] value = check.get(key) ;

	if (value == null)
	{
	return false ;
	}

	if (! ByteUtils.areEqual(this.get(key),value))
	{
	return false ;
	}
	}

	return true ;
	}

}
