/*
 * Pairs a fixed SQL select with a row reader; get runs the select on a given connection and
 * collects one object per row.
 */
package com.ec.bpm.util.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class SqlQuery<T> {

	private final String sql;
	/**
	 * Its result is cast to T without a runtime check, so a mismatched type fails only where the
	 * caller uses the element.
	 */
	private final IRecordReader reader;

	public SqlQuery( String sql, IRecordReader reader)
	{
		this.sql = sql;
		this.reader = reader;
	}

	/**
	 * Runs the query and returns each row as the reader reads it.
	 */
	@SuppressWarnings( "unchecked")
	public List<T> get( Connection connection)
	{
		// The statement and the result set both close on exit, even when the reader throws.
		try ( PreparedStatement statement = connection.prepareStatement( sql); ResultSet resultSet = statement.executeQuery()) {
			List<T> rows = new ArrayList<>();
			while ( resultSet.next())
				rows.add( (T) reader.readRow( resultSet));
			return rows;
		}
		catch ( Exception e) {
			// Any failure, whether from JDBC or from the reader, surfaces unchecked with its cause
			// kept.
			throw new IllegalStateException( e);
		}
	}
}
