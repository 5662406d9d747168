-- deal.* tables read by the e-mail field queries and the dealreg stand-ins (only the columns they name).
-- Idempotent: every statement is CREATE ... IF NOT EXISTS.
CREATE SCHEMA IF NOT EXISTS deal;

CREATE TABLE IF NOT EXISTS deal.opportunity_power (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_power_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_pureflex (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_pureflex_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_storage (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_storage_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_systemx (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_systemx_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_hvec (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_hvec_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_linuxone (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_linuxone_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.opportunity_lenovooem (
  request_id VARCHAR(20) NOT NULL PRIMARY KEY,
  submission_id BIGINT,
  cust_id BIGINT,
  deal_reg_number VARCHAR(30),
  prev_request_number VARCHAR(30),
  reg_expired_dt DATE,
  enduser_install_dt DATE,
  reg_type_cde BIGINT,
  distributor_cde BIGINT
);
CREATE TABLE IF NOT EXISTS deal.opportunity_lenovooem_rev_outcome (
  request_id VARCHAR(20) NOT NULL,
  role_name VARCHAR(50),
  email_addr VARCHAR(128),
  updated_ts TIMESTAMP
);
CREATE TABLE IF NOT EXISTS deal.customer (
  cust_id BIGINT NOT NULL PRIMARY KEY,
  cust_name VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS deal.opportunity_global_details (
  submission_id BIGINT NOT NULL PRIMARY KEY,
  opportunity_name VARCHAR(200),
  opportunity_desc VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS deal.bp_information (
  submission_id BIGINT NOT NULL PRIMARY KEY,
  bp_legal_name VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS deal.opportunity_enduser (
  submission_id BIGINT NOT NULL PRIMARY KEY,
  full_enduser_name VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS deal.lu_registration_type (
  reg_type_id BIGINT NOT NULL PRIMARY KEY,
  reg_type VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS deal.lu_opportunity_status (
  opportunity_status_id BIGINT NOT NULL PRIMARY KEY,
  status_desc VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS deal.lu_distributor (
  distributor_id BIGINT NOT NULL PRIMARY KEY,
  distributor_name VARCHAR(200)
);
CREATE TABLE IF NOT EXISTS deal.email_template (
  template_id BIGINT NOT NULL PRIMARY KEY,
  code VARCHAR(20),
  oppty_status_cde BIGINT,
  subject VARCHAR(500),
  body VARCHAR(8000)
);
