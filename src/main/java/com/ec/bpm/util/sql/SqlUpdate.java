package com.ec.bpm.util.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SqlUpdate {

	private final String sql;

	public SqlUpdate( String sql)
	{
		this.sql = sql;
	}

	/**
	 * Binds each value, in order, as a parameter and returns the number of rows changed.
	 */
	public int update( Connection connection, Object... values)
	{
		try ( PreparedStatement statement = connection.prepareStatement( sql)) {
			for ( int i = 0; i < values.length; i++)
				statement.setObject( i + 1, values[i]);
			return statement.executeUpdate();
		}
		catch ( SQLException e) {
			throw new IllegalStateException( e);
		}
	}
}
