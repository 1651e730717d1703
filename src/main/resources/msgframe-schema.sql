-- Tables and sequences of the message framework (Oracle)
create sequence msg_info$seq start with 1 increment by 1;
create sequence msg_consumption$seq start with 1 increment by 1;
create sequence msg_non_consumption$seq start with 1 increment by 1;

create table MSG_INFO (
  MSG_ID          NUMBER(18) primary key,
  TRANSACTION_ID  VARCHAR2(100),
  STATE           VARCHAR2(10),
  EXPIRE_DATE     DATE,
  CREATE_DATE     DATE,
  TOPIC           VARCHAR2(255),
  MSG_CONTENT     BLOB
);

create table MSG_LOG (
  MSG_ID          NUMBER(18),
  TRANSACTION_ID  VARCHAR2(100),
  STATE           VARCHAR2(10),
  EXPIRE_DATE     DATE,
  CREATE_DATE     DATE,
  TOPIC           VARCHAR2(255),
  MSG_CONTENT     BLOB
);

create table MSG_ERROR (
  MSG_ID          NUMBER(18),
  TRANSACTION_ID  VARCHAR2(100),
  STATE           VARCHAR2(10),
  EXPIRE_DATE     DATE,
  CREATE_DATE     DATE,
  TOPIC           VARCHAR2(255),
  MSG_CONTENT     BLOB,
  EXCEPTION_INFO  VARCHAR2(4000)
);

create table MSG_CONSUMPTION (
  MSG_ID              NUMBER(18),
  JMS_CORRELATION_ID  VARCHAR2(255),
  JMS_MESSAGE_ID      VARCHAR2(255),
  CREATE_DATE         DATE,
  CONSUMER_DATE       DATE,
  STATE               VARCHAR2(10),
  MSG_CONTENT         BLOB
);

create table MSG_NON_CONSUMPTION (
  MSG_ID              NUMBER(18) primary key,
  JMS_CORRELATION_ID  VARCHAR2(255),
  JMS_MESSAGE_ID      VARCHAR2(255),
  CREATE_DATE         DATE,
  STATE               VARCHAR2(10),
  MSG_CONTENT         BLOB
);

create table MSG_CONSUMER_EXCEPTION (
  MESSAGE_ID             VARCHAR2(255),
  JMS_MESSAGE_ID         VARCHAR2(255),
  MSG_CONTENT            BLOB,
  CONSUMER_DATE          DATE,
  CENTER                 VARCHAR2(100),
  DESTINATION            VARCHAR2(255),
  EXCEPTION_DESCRIPTION  VARCHAR2(4000)
);

create table MSG_PRODUCER_EXCEPTION (
  MESSAGE_ID             VARCHAR2(255),
  MSG_CONTENT            BLOB,
  SEND_DATE              DATE,
  CENTER                 VARCHAR2(100),
  DESTINATION            VARCHAR2(255),
  EXCEPTION_DESCRIPTION  VARCHAR2(4000)
);

create table MSG_PRODUCER_PERSISTENCE_LOG (
  JMS_MESSAGE_ID  VARCHAR2(255),
  CENTER          VARCHAR2(100),
  DESTINATION     VARCHAR2(255),
  SEND_DATE       DATE,
  FROM_CENTER     VARCHAR2(100)
);

create table MSG_CONSUMER_PERSISTENCE_LOG (
  JMS_MESSAGE_ID  VARCHAR2(255),
  CENTER          VARCHAR2(100),
  DESTINATION     VARCHAR2(255),
  CONSUMER_DATE   DATE
);
