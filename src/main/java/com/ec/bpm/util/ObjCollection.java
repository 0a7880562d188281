/*
 * An ArrayList created as a copy of a given list through the static factory "as".
 */
package com.ec.bpm.util;

import java.util.ArrayList;
import java.util.List;

public class ObjCollection<T> extends ArrayList<T> {

	private ObjCollection( List<T> list)
	{
		super( list);
	}

	public static <T> ObjCollection<T> as( List<T> list)
	{
		return new ObjCollection<>( list);
	}
}
