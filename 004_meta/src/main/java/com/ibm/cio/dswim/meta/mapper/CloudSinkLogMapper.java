/*
 * MyBatis mapper for CloudSinkLog rows, with the same methods as CloudLoadLogMapper: example-based
 * count, delete, select and update, plain inserts, and by-key delete, select and update.
 */
package com.ibm.cio.dswim.meta.mapper;

import com.ibm.cio.dswim.meta.model.CloudSinkLog;
import com.ibm.cio.dswim.meta.model.CloudSinkLogExample;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CloudSinkLogMapper {
    long countByExample(CloudSinkLogExample example);

    int deleteByExample(CloudSinkLogExample example);

    int deleteByPrimaryKey(@Param("TABLE_NAME") String TABLE_NAME, @Param("EXTRCT_DATE_UTC") Date EXTRCT_DATE_UTC);

    int insert(CloudSinkLog record);

    int insertSelective(CloudSinkLog record);

    List<CloudSinkLog> selectByExample(CloudSinkLogExample example);

    CloudSinkLog selectByPrimaryKey(@Param("TABLE_NAME") String TABLE_NAME, @Param("EXTRCT_DATE_UTC") Date EXTRCT_DATE_UTC);

    int updateByExampleSelective(@Param("record") CloudSinkLog record, @Param("example") CloudSinkLogExample example);

    int updateByExample(@Param("record") CloudSinkLog record, @Param("example") CloudSinkLogExample example);

    int updateByPrimaryKeySelective(CloudSinkLog record);

    int updateByPrimaryKey(CloudSinkLog record);
}
