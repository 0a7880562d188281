/*
 * Turns the current ResultSet row into one object; SqlQuery calls it once per row.
 */
package com.ec.bpm.util.sql;

import java.sql.ResultSet;

public interface IRecordReader {

	Object readRow( ResultSet resultSet) throws Exception;
}
