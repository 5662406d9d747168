/*
 * Lenovo OEM form of the email-template query. It reads only the lenovooem opportunity and
 * review-outcome tables and leaves out the distributor lookup and the end-user install date. The
 * caller still binds the request id first and the opportunity status id second. map turns each row
 * into an EmailTemplateFields bean whose distributorName and enduserInstallDt stay null.
 */
package com.ibm.cio.dr.velocity.dao.jdbc;

import com.ibm.cio.dr.velocity.entities.EmailTemplateFields;
import com.ibm.ciolab.persistence.framework.DAOConfigurationException;
import com.ibm.ciolab.persistence.framework.Transaction;
import com.ibm.ciolab.persistence.framework.dao.BasicDao;
import com.ibm.ciolab.persistence.framework.dao.IQueryMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.management.RuntimeErrorException;

import org.apache.log4j.Logger;

public class EmailTemplateFieldsByRequestIdQueryMapperforLenovooem extends BasicDao implements IQueryMapper {
	private Logger logger = Logger.getLogger(EmailTemplateFieldsByRequestIdQueryMapperforLenovooem.class);
	
	/**
	 * BPO Reviewer outcomes are left-joined on request_id, so one request may yield several rows,
	 * newest updated_ts first. The registration type lookup is an inner join through the comma
	 * syntax and drops requests whose reg_type_cde has no match. The brand literal comes from the
	 * name.lenovooem property.
	 */
	public String getQuery() {
		Transaction.getInstance();
		String query = null;
		try {
			//Builds the query that retrieves the email template fields for the Lenovo OEM brand
			query = new StringBuilder()
					.append("select o.brand, o.submission_id, c.cust_name, gd.opportunity_name, gd.opportunity_desc, o.deal_reg_number, o.prev_request_number, o.reg_expired_dt, bp.bp_legal_name, eu.full_enduser_name, ro.email_addr as bpo_name, ro.updated_ts, lurt.reg_type_id, lurt.reg_type, luos.status_desc from ")
					.append("(")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.lenovooem", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_lenovooem) ")
					.append(") o ")
					.append("left outer join ")
					.append("(")
					.append("(select * from deal.opportunity_lenovooem_rev_outcome where role_name = 'BPO Reviewer' ) ")
					.append(") ro ")
					.append("on o.request_id = ro.request_id ")
					.append("left join (select * from deal.customer) c ")
					.append("on c.cust_id = o.cust_id ")
					.append("left join (select * from deal.opportunity_global_details) gd ")
					.append("on gd.submission_id = o.submission_id ")
					.append("left join (select * from deal.bp_information) bp ")
					.append("on bp.submission_id = o.submission_id ")
					.append("left join (select * from deal.opportunity_enduser) eu ")
					.append("on eu.submission_id = o.submission_id, ")
					.append("deal.lu_registration_type lurt, ")
					.append("deal.lu_opportunity_status luos ")
					.append("where o.request_id = ? ")
					.append("and luos.opportunity_status_id = ? ")
					.append("and lurt.reg_type_id = o.reg_type_cde ")
					.append("order by ro.updated_ts desc ")
					.toString();
		} catch (DAOConfigurationException e) {
			e.printStackTrace();
			// Property lookup failures, and below any other exception, are rethrown unchecked with
			// only the message. The cause is printed, not chained.
			throw new RuntimeErrorException(null, "Exception thrown while retrieiving brand names.");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeErrorException(null, "Exception thrown while retrieiving brand names.");
		}
		// Prints and debug-logs the statement before returning it.
		System.out.println(query);
		logger.debug(query);
		
		return query;
	}

	//Builds the EmailTemplateFields object from the current result set row
	@Override
	public EmailTemplateFields map(ResultSet rs) throws SQLException {
		// No distributor_name or enduser_install_dt column is selected here, so those setters are
		// not called. Asking rs for either label would raise an SQLException for an unknown
		// column.
		EmailTemplateFields result = new EmailTemplateFields();
		result.setBrandName(rs.getString("brand"));
		result.setCustomerName(rs.getString("cust_name"));
		result.setOpportunityName(rs.getString("opportunity_name"));
		result.setRegistrationNumber(rs.getString("deal_reg_number"));
		result.setPrevRequestNumber(rs.getString("prev_request_number"));
		result.setExpirationDate(rs.getDate("reg_expired_dt"));
		result.setBpLegalName(rs.getString("bp_legal_name"));
		result.setBpoReviewerName(rs.getString("bpo_name"));
		result.setEnduserName(rs.getString("full_enduser_name"));
		result.setStatusDesc(rs.getString("status_desc"));
		// setNullableLong comes from BasicDao. submission_id below goes through getLong, which
		// gives 0 for SQL NULL.
		result.setRegTypeId(setNullableLong(rs, "reg_type_id"));
		result.setRegType(rs.getString("reg_type"));
		result.setOpportunityDescription(rs.getString("opportunity_desc"));
		result.setSubmissionId(rs.getLong("submission_id"));
		return result;
	}
	
}
