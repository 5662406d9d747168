/*
 * Builds one SQL statement that gathers the values an email template needs about a single deal
 * request, and maps each returned row onto an EmailTemplateFields bean. getQuery unions the seven
 * brand opportunity tables, tagging each row with a brand name read from the DAO properties. It
 * then left-joins the BPO Reviewer outcomes and the customer, opportunity, partner and end-user
 * details, and inner-joins three lookup tables. The caller binds two parameters in order, the
 * request id and then the opportunity status id, and hands each result row to map.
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

/**
 * Inherits setNullableLong from BasicDao, which map uses for reg_type_id.
 */
public class EmailTemplateFieldsByRequestIdQueryMapper extends BasicDao implements IQueryMapper {
	private Logger logger = Logger.getLogger(EmailTemplateFieldsByRequestIdQueryMapper.class);
	
	/**
	 * Builds the statement again on every call, inlining each brand's property value as a quoted
	 * literal. Every union branch selects the same columns, so the brand literal is the only
	 * column that tells the seven tables apart, and UNION drops rows that come out identical.
	 */
	public String getQuery() {
		// The return value is ignored; the property lookups below go through the static
		// Transaction.getDAOProperties().
		Transaction.getInstance();
		String query = null;
		// Review outcomes are left-joined on request_id, so a request with no BPO Reviewer row
		// still returns once, with null bpo_name and updated_ts. Two reviewer rows give two result
		// rows, newest updated_ts first, and map runs once per row. The comma-joined lookups act
		// as inner joins: a request whose reg_type_cde or DISTRIBUTOR_CDE has no match returns
		// nothing. luos is tied only to the second parameter, so status_desc describes the status
		// id passed in.
		try {
			//Builds the query that retrieves the email template fields across all brands
			query = new StringBuilder()
					.append("select o.brand, o.submission_id, c.cust_name, gd.opportunity_name, gd.opportunity_desc, o.deal_reg_number, o.prev_request_number, o.enduser_install_dt,o.reg_expired_dt, bp.bp_legal_name, eu.full_enduser_name, ro.email_addr as bpo_name, ro.updated_ts, lurt.reg_type_id, lurt.reg_type, luos.status_desc, ld.distributor_name from ")
					.append("(")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.power", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_power) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.pureflex", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_pureflex) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.storage", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_storage) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.systemx", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_systemx) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.hvec", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_hvec) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.linuxone", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_linuxone) ")
					.append("union ")
					.append("(select request_id, submission_id, '")
					.append(Transaction.getDAOProperties().getProperty("name.lenovooem", true)).append("' as brand, cust_id, deal_reg_number,prev_request_number, reg_expired_dt,enduser_install_dt, reg_type_cde, DISTRIBUTOR_CDE from deal.opportunity_lenovooem) ")
					.append(") o ")
					.append("left outer join ")
					.append("(")
					.append("(select * from deal.opportunity_power_rev_outcome ").append(addWhereClauseBpoReviewer()).append(" ) union ")
					.append("(select * from deal.opportunity_pureflex_rev_outcome ").append(addWhereClauseBpoReviewer()).append(" ) union ")
					.append("(select * from deal.opportunity_storage_rev_outcome ").append(addWhereClauseBpoReviewer()).append("  ) union ")
					.append("(select * from deal.opportunity_lenovooem_rev_outcome ").append(addWhereClauseBpoReviewer()).append("  ) union ")
					.append("(select * from deal.opportunity_hvec_rev_outcome ").append(addWhereClauseBpoReviewer()).append("  ) union ")
					.append("(select * from deal.opportunity_linuxone_rev_outcome ").append(addWhereClauseBpoReviewer()).append(" ) union ")
					.append("(select * from deal.opportunity_systemx_rev_outcome ").append(addWhereClauseBpoReviewer()).append(" ) ")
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
					.append("deal.lu_opportunity_status luos, ")
					.append("deal.lu_distributor ld ")
					.append("where o.request_id = ? ")
					.append("and luos.opportunity_status_id = ? ")
					.append("and lurt.reg_type_id = o.reg_type_cde ")
					.append("and ld.distributor_id = o.DISTRIBUTOR_CDE ")
					.append("order by ro.updated_ts desc ")
					.toString();
		} catch (DAOConfigurationException e) {
			e.printStackTrace();
			// A failed property lookup is rethrown as an unchecked RuntimeErrorException carrying
			// only the message, so getQuery needs no throws clause. The cause appears only in the
			// printed stack trace.
			throw new RuntimeErrorException(null, "Exception thrown while retrieiving brand names.");
		} catch (Exception e) {
			// Any other exception while building the statement takes the same path with the same
			// message.
			e.printStackTrace();
			throw new RuntimeErrorException(null, "Exception thrown while retrieiving brand names.");
		}
		// The finished statement goes both to standard output and to the debug log.
		System.out.println(query);
		logger.debug(query);
		
		// Not null here, because every failure above throws before reaching this return.
		return query;
	}

	//Returns the where clause that restricts review outcomes to the 'BPO Reviewer' role
	private String addWhereClauseBpoReviewer() {
		// Appended inside each of the seven outcome subqueries. The leading and trailing spaces
		// keep it apart from the table name and the closing parenthesis.
		return " where role_name = 'BPO Reviewer' ";
	}

	//Builds the EmailTemplateFields object from the current result set row
	@Override
	public EmailTemplateFields map(ResultSet rs) throws SQLException {
		// Reads columns by the labels in the select list, so bpo_name is the reviewer's aliased
		// email_addr. Renaming a selected column means changing its label here too. updated_ts is
		// selected only for the ordering and is not mapped.
		EmailTemplateFields result = new EmailTemplateFields();
		result.setBrandName(rs.getString("brand"));
		result.setCustomerName(rs.getString("cust_name"));
		result.setOpportunityName(rs.getString("opportunity_name"));
		result.setRegistrationNumber(rs.getString("deal_reg_number"));
		result.setPrevRequestNumber(rs.getString("prev_request_number"));
		// Both dates come back as java.sql.Date, matching the bean's field types.
		result.setExpirationDate(rs.getDate("reg_expired_dt"));
		result.setEnduserInstallDt(rs.getDate("enduser_install_dt"));
		result.setBpLegalName(rs.getString("bp_legal_name"));
		result.setBpoReviewerName(rs.getString("bpo_name"));
		result.setEnduserName(rs.getString("full_enduser_name"));
		result.setStatusDesc(rs.getString("status_desc"));
		// reg_type_id goes through the inherited setNullableLong helper. By contrast,
		// submission_id below uses getLong, which by JDBC returns 0 for SQL NULL before being
		// boxed into the Long field.
		result.setRegTypeId(setNullableLong(rs, "reg_type_id"));
		result.setRegType(rs.getString("reg_type"));
		result.setDistributorName(rs.getString("distributor_name"));
		result.setOpportunityDescription(rs.getString("opportunity_desc"));
		result.setSubmissionId(rs.getLong("submission_id"));
		return result;
	}
	
}
