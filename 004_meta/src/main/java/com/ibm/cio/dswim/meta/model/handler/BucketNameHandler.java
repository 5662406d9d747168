/*
 * Lets MyBatis store BucketNameEnum values in a text column and read them back. Writing binds the
 * constant's toString text, its lowercase name, as a string parameter. Each of the three read
 * paths fetches the column as a string and passes it to BucketNameEnum.getBucketName, so unknown
 * text reads as DSW_QA_LANDING.
 */
package com.ibm.cio.dswim.meta.model.handler;

import com.ibm.cio.dswim.meta.model.enumColumn.BucketNameEnum;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.TypeHandler;

/**
 * jdbc handler for enum of bucket name
 *
 */
public class BucketNameHandler implements TypeHandler<BucketNameEnum> {

	@Override
	public void setParameter(PreparedStatement ps, int i, BucketNameEnum parameter, JdbcType jdbcType)
			throws SQLException {
		// Expects a non-null parameter, since toString is called on it directly.
		ps.setString(i, parameter.toString());
	}

	@Override
	public BucketNameEnum getResult(ResultSet rs, String columnName) throws SQLException {
		// Expects a non-null column value, because getBucketName switches on the key.
		String key = rs.getString(columnName);
		return BucketNameEnum.getBucketName(key);
	}

	@Override
	public BucketNameEnum getResult(ResultSet rs, int columnIndex) throws SQLException {
		String key = rs.getString(columnIndex);
		return BucketNameEnum.getBucketName(key);
	}

	@Override
	public BucketNameEnum getResult(CallableStatement cs, int columnIndex) throws SQLException {
		String key = cs.getString(columnIndex);
		return BucketNameEnum.getBucketName(key);
	}

}
