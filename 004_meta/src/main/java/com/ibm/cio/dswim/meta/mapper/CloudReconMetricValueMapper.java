/*
 * MyBatis mapper for CloudReconMetricValue rows, reached either through a
 * CloudReconMetricValueExample or through a single Long Id key.
 */
package com.ibm.cio.dswim.meta.mapper;

import com.ibm.cio.dswim.meta.model.CloudReconMetricValue;
import com.ibm.cio.dswim.meta.model.CloudReconMetricValueExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CloudReconMetricValueMapper {
    long countByExample(CloudReconMetricValueExample example);

    int deleteByExample(CloudReconMetricValueExample example);

    /**
     * With one unnamed argument, MyBatis hands the Id straight to the mapped statement, and
     * selectByPrimaryKey works the same way.
     */
    int deleteByPrimaryKey(Long Id);

    int insert(CloudReconMetricValue record);

    int insertSelective(CloudReconMetricValue record);

    List<CloudReconMetricValue> selectByExample(CloudReconMetricValueExample example);

    CloudReconMetricValue selectByPrimaryKey(Long Id);

    int updateByExampleSelective(@Param("record") CloudReconMetricValue record, @Param("example") CloudReconMetricValueExample example);

    int updateByExample(@Param("record") CloudReconMetricValue record, @Param("example") CloudReconMetricValueExample example);

    int updateByPrimaryKeySelective(CloudReconMetricValue record);

    int updateByPrimaryKey(CloudReconMetricValue record);
}
