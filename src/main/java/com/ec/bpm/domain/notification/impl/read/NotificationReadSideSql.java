/*
 * Keeps the PROCESS_NOTIFICATION table in step with NotificationAdded events and answers
 * GetAllNotifications from it, borrowing a JDBC Connection from the current scope's resource
 * providers for each call. Each event inserts one row with null values replaced by defaults, and
 * the query reads every row back into a NotificationInfo through NotificationInfoReader.
 */
package com.ec.bpm.domain.notification.impl.read;

import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.domain.notification.events.NotificationAdded;
import com.ec.bpm.domain.notification.read.NotificationInfo;
import com.ec.bpm.domain.notification.read.queries.GetAllNotifications;
import com.ec.bpm.infrastructure.domain.DomainMessageHandlerBase;
import com.ec.bpm.infrastructure.event.Accepts;
import com.ec.bpm.infrastructure.event.Answers;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;
import com.ec.bpm.util.ObjCollection;
import com.ec.bpm.util.Strings;
import com.ec.bpm.util.sql.IRecordReader;
import com.ec.bpm.util.sql.SqlQuery;
import com.ec.bpm.util.sql.SqlUpdate;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.List;
import java.util.Optional;

public class NotificationReadSideSql extends DomainMessageHandlerBase {

	/**
	 * Reads all rows with no filter or paging, so the result grows with the table; the reader
	 * looks columns up by name, so the select order does not matter.
	 */
	private final SqlQuery<NotificationInfo>	getAll = new SqlQuery<>( "select PROCESS_NOTIFICATION_NO, NAME, TYPE, SEVERITY, RESPONSIBLE_USER,RESPONSIBLE_ROLE ,PROCESS_TEMPLATE ,PROCESS_DEFINITION ,NODE_NAME ,ACKNOWLEDGED_IND ,ACKNOWLEDGED_BY ,ACKNOWLEDGED_DATE ,ACKNOWLEDGED_TEXT ,DESCRIPTION, STATUS from PROCESS_NOTIFICATION order by PROCESS_NOTIFICATION_NO", new NotificationInfoReader());
	/**
	 * The nine placeholders are bound by position, so the argument order in accept must follow
	 * this column list; PROCESS_NOTIFICATION_NO is not supplied by this statement.
	 */
	private static final SqlUpdate		InsertNotification = new SqlUpdate("insert into process_notification        (process_definition,process_template,node_name,type,severity,description,responsible_user,responsible_role,name)    values (?, ?, ?, ?, ?, ?, ?, ?, ?)");
	

	@Answers(GetAllNotifications.class)
	private	ObjCollection<NotificationInfo> answer( GetAllNotifications query)
	{
		// useAny runs the query on whichever Connection a provider offers and hands back its list,
		// which is then wrapped for the caller.
		List<NotificationInfo>	notificationInfos = currentScope().resourceProviders().useAny(Connection.class, c -> getAll.get(c));

		return ObjCollection.as( notificationInfos);
	}

	@Accepts( NotificationAdded.class)
	protected void accept( NotificationAdded event)
	{
		// A null type or severity is stored as the Unknown name and a missing user or group as an
		// empty string, so those columns never get null from here; nodeIns is dereferenced
		// directly and must be present.
		currentScope()
				.resourceProviders()
				.<Connection>consumeAny(
						Connection.class,
						connection -> InsertNotification.update(
								connection,
								event.processId(),
								Strings.emptyDef(event.processTemplateName(), " "),
								event.nodeIns().name(),
								Optional.ofNullable( event.type()).orElse( NotificationType.Unknown).getName(),
								Optional.ofNullable( event.severity()).orElse( NotificationSeverity.Unknown).getName(),
								event.description(),
								Optional.ofNullable( event.responsibleUser()).map( u -> u.name()).orElse(""),
								Optional.ofNullable( event.responsibleGroup()).map( g -> g.name()).orElse(""),
								event.name()));
	}

	/**
	 * Maps one row to a NotificationInfo; the row's NAME is used both inside the NotificationRef
	 * and as the name.
	 */
	static	class	NotificationInfoReader implements IRecordReader
	{
		@Override
		public Object readRow(ResultSet resultSet) throws Exception {
			long id = resultSet.getLong( "PROCESS_NOTIFICATION_NO");
			String name = resultSet.getString( "NAME");
			String typeStr = resultSet.getString( "TYPE");
			String description = resultSet.getString( "DESCRIPTION");
			String severityStr = resultSet.getString( "SEVERITY");
			String userStr = resultSet.getString( "RESPONSIBLE_USER");
			String groupStr = resultSet.getString( "RESPONSIBLE_ROLE");
			String nodeName = resultSet.getString( "NODE_NAME");
			String processDefinitionId = resultSet.getString( "PROCESS_DEFINITION");
			String processTemplateName = resultSet.getString( "PROCESS_TEMPLATE");
			String ackByStr = resultSet.getString( "ACKNOWLEDGED_BY");
			Date ackTime = resultSet.getDate( "ACKNOWLEDGED_DATE");
			String ackComment = resultSet.getString( "ACKNOWLEDGED_TEXT");
			String ackIndStr = resultSet.getString( "ACKNOWLEDGED_IND");

			NotificationType type = NotificationType.parse( typeStr);
			NotificationSeverity severity = NotificationSeverity.parse( severityStr);
			// Null or empty principal columns come back as null, so the empty strings written by
			// accept read back as null rather than as a principal with a blank name.
			UserPrincipal user = Strings.isNullOrEmpty(userStr) ? null : new UserPrincipal( userStr);
			GroupPrincipal group = Strings.isNullOrEmpty(groupStr) ? null : new GroupPrincipal( groupStr);
			UserPrincipal ackUser = Strings.isNullOrEmpty(ackByStr) ? null : new UserPrincipal( ackByStr);
			// Only an exact "Y" counts as acknowledged; null or any other value reads as false.
			boolean ackInd = "Y".equals( ackIndStr);

			return  new NotificationInfo( new NotificationRef(id, name), type, name, description, severity, user, group, nodeName, processDefinitionId, processTemplateName, ackUser, ackTime, ackComment, ackInd);

		}
		
	}
}
