/*
 * Copies property values from one JavaBean to another by matching property names, skipping any
 * names in an ignore list.
 */
package com.ibm.cio.dswim.common.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeanUtils {

	private static final Logger logger = LoggerFactory.getLogger(BeanUtils.class);

	public static void Copy(Object source, Object dest, List<String> ignoreCols) throws Exception {
		// Passing Object.class as the stop class excludes the inherited "class" property from both
		// lists.
		BeanInfo sourceBean = Introspector.getBeanInfo(source.getClass(), Object.class);
		PropertyDescriptor[] sourceProperty = sourceBean.getPropertyDescriptors();

		BeanInfo destBean = Introspector.getBeanInfo(dest.getClass(), Object.class);
		PropertyDescriptor[] destProperty = destBean.getPropertyDescriptors();

		List<String> ignoreColsLower = new ArrayList<String>();
		if (null != ignoreCols && !ignoreCols.isEmpty()) {
			for (String col : ignoreCols) {
				ignoreColsLower.add(col.toLowerCase());
			}
		}

		try {
			for (int i = 0; i < sourceProperty.length; i++) {
				String sourceCol = sourceProperty[i].getName().toLowerCase();

				// Ignore names are compared in lowercase, so "TableName" skips the source property
				// tableName.
				if (ignoreColsLower.contains(sourceCol)) {
					logger.info("skip copy column :" + sourceCol);
					continue;

				} else {
					for (int j = 0; j < destProperty.length; j++) {
						// destination names match case-insensitively with underscores removed
						String destCol = destProperty[j].getName().replaceAll("_", "").toLowerCase();
						if (sourceCol.equals(destCol)) {
							// The first matching destination property wins. Source loadEndDateUtc
							// becomes "loadenddateutc", which matches a destination property named
							// load_end_date_utc. A destination property without a setter has a
							// null write method and throws NullPointerException here.
							destProperty[j].getWriteMethod().invoke(dest,
									sourceProperty[i].getReadMethod().invoke(source));
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Only the message is kept, so the cause and its stack trace are lost.
			throw new Exception("copy failed:" + e.getMessage());
		}
	}
}
