/*
 * MyBatis mapper interface for CloudLoadLog rows. It can count, delete, select and update rows
 * matched by a CloudLoadLogExample, or act on one row keyed by table name and extract date.
 * Single-argument methods pass their object straight to the mapped statement. Methods with two
 * arguments carry @Param names, which are the names the statements use to reach each argument.
 */
package com.ibm.cio.dswim.meta.mapper;

import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.model.CloudLoadLogExample;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CloudLoadLogMapper {
    long countByExample(CloudLoadLogExample example);

    int deleteByExample(CloudLoadLogExample example);

    int deleteByPrimaryKey(@Param("TABLE_NAME") String TABLE_NAME, @Param("EXTRCT_DATE_UTC") Date EXTRCT_DATE_UTC);

    int insert(CloudLoadLog record);

    int insertSelective(CloudLoadLog record);

    List<CloudLoadLog> selectByExample(CloudLoadLogExample example);

    CloudLoadLog selectByPrimaryKey(@Param("TABLE_NAME") String TABLE_NAME, @Param("EXTRCT_DATE_UTC") Date EXTRCT_DATE_UTC);

    int updateByExampleSelective(@Param("record") CloudLoadLog record, @Param("example") CloudLoadLogExample example);

    int updateByExample(@Param("record") CloudLoadLog record, @Param("example") CloudLoadLogExample example);

    int updateByPrimaryKeySelective(CloudLoadLog record);

    int updateByPrimaryKey(CloudLoadLog record);
}
