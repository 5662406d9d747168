/*
 * MyBatis mapper for CloudReconMetric rows that works only through CloudReconMetricExample: it
 * offers count, delete, insert, select and update but no by-key methods. The two-argument updates
 * name their arguments record and example through @Param.
 */
package com.ibm.cio.dswim.meta.mapper;

import com.ibm.cio.dswim.meta.model.CloudReconMetric;
import com.ibm.cio.dswim.meta.model.CloudReconMetricExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CloudReconMetricMapper {
    long countByExample(CloudReconMetricExample example);

    int deleteByExample(CloudReconMetricExample example);

    int insert(CloudReconMetric record);

    int insertSelective(CloudReconMetric record);

    List<CloudReconMetric> selectByExample(CloudReconMetricExample example);

    int updateByExampleSelective(@Param("record") CloudReconMetric record, @Param("example") CloudReconMetricExample example);

    int updateByExample(@Param("record") CloudReconMetric record, @Param("example") CloudReconMetricExample example);
}
