/*
 * Lets MyBatis store JobStatusEnum values in a text column and read them back. Writing binds the
 * constant's name, for example "IN-PROCESS", as a string. Each of the three read paths fetches the
 * column as text and maps it through JobStatusEnum.getJobStatus, so unrecognised text reads as
 * DONE.
 */
package com.ibm.cio.dswim.meta.model.handler;

import com.ibm.cio.dswim.meta.model.enumColumn.JobStatusEnum;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;

/**
 * jdbc handler for enum of job status
 *
 */
public class LoadStatCodeHandler implements TypeHandler<JobStatusEnum> {

	@Override
	public void setParameter(PreparedStatement ps, int i, JobStatusEnum parameter, JdbcType jdbcType)
			throws SQLException {
		// Expects a non-null parameter, since toString is called on it directly.
		ps.setString(i, parameter.toString());
	}

	@Override
	public JobStatusEnum getResult(ResultSet rs, String columnName) throws SQLException {
		// Expects a non-null column value, because getJobStatus switches on the key.
		String key = rs.getString(columnName);
		return JobStatusEnum.getJobStatus(key);
	}

	@Override
	public JobStatusEnum getResult(ResultSet rs, int columnIndex) throws SQLException {
		String key = rs.getString(columnIndex);
		return JobStatusEnum.getJobStatus(key);
	}

	@Override
	public JobStatusEnum getResult(CallableStatement cs, int columnIndex) throws SQLException {
		String key = cs.getString(columnIndex);
		return JobStatusEnum.getJobStatus(key);
	}

}
