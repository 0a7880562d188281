package com.ec.bpm.util;

public class Strings {

	public static boolean isNullOrEmpty( String s)
	{
		return s == null || s.isEmpty();
	}

	/**
	 * s, or the default where s is null or empty.
	 */
	public static String emptyDef( String s, String def)
	{
		return isNullOrEmpty( s) ? def : s;
	}
}
