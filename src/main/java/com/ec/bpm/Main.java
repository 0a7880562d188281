/*
 * Command-line front end: it opens a JDBC connection and builds the runtime on it. The connection
 * is an H2 file database at ./bpm unless the bpm.db system property names another URL. The
 * constructor runs the schema script and puts that one connection into a scope. It then creates a
 * command dispatcher and a query service that share the scope, and installs the notification
 * handlers onto them. "add" turns key=value arguments into one AddNotification and sends it.
 * "list" asks GetAllNotifications and prints each result as one bracketed line.
 */
package com.ec.bpm;

import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.domain.notification.commands.AddNotification;
import com.ec.bpm.domain.notification.impl.NotificationDomainInstaller;
import com.ec.bpm.domain.notification.read.NotificationInfo;
import com.ec.bpm.domain.notification.read.queries.GetAllNotifications;
import com.ec.bpm.infrastructure.domain.DomainSupport;
import com.ec.bpm.infrastructure.domain.QueryService;
import com.ec.bpm.infrastructure.domain.ResourceProviders;
import com.ec.bpm.infrastructure.domain.Scope;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The start: opens the database named by -Dbpm.db, installs the notification domain and runs
 * "add key=value…" or "list".
 */
public class Main {

	final DomainSupport domainSupport;
	final QueryService queryService;

	Main( Connection connection) throws SQLException
	{
		// Runs on every construction, so the tables exist before any handler reads or writes them.
		connection.createStatement().execute( "runscript from 'classpath:/schema.sql'");
		Scope scope = new Scope( new ResourceProviders());
		// Every request for a Connection through the scope gets this same connection.
		scope.resourceProviders().add( Connection.class, () -> connection);
		domainSupport = new DomainSupport( scope);
		queryService = new QueryService( scope);
		NotificationDomainInstaller installer = new NotificationDomainInstaller();
		// Dispatch walks handlers in registration order, so core handlers run before read-side
		// ones registered on the same dispatcher.
		installer.installCore( domainSupport);
		installer.installReadSide( domainSupport, queryService);
	}

	public static void main( String[] args) throws SQLException
	{
		try ( Connection connection = DriverManager.getConnection( System.getProperty( "bpm.db", "jdbc:h2:./bpm"))) {
			Main main = new Main( connection);
			// With no arguments the command is empty and falls through to the usage line.
			String command = args.length > 0 ? args[0] : "";
			if ( command.equals( "add"))
				main.add( args);
			else if ( command.equals( "list"))
				main.list();
			else
				System.out.println( "usage: add name=… node=… [key=value…] | list");
		}
	}

	private void add( String[] args)
	{
		Map<String, String> v = new HashMap<>();
		// Each argument after the command splits at its first '='. "description=took too long"
		// gives key description and value "took too long", and "a=b=c" gives key a and value
		// "b=c". A repeated key keeps its last value.
		for ( String arg : Arrays.asList( args).subList( 1, args.length))
			v.put( arg.substring( 0, arg.indexOf( '=')), arg.substring( arg.indexOf( '=') + 1));
		String name = v.get( "name");
		// The ref carries id 0 and the name. Absent keys become null and opt skips the parser for
		// them, so a missing type stays null rather than Unknown.
		domainSupport.send( new AddNotification( new NotificationRef( 0, name), name, v.get( "process"), opt( v.get( "processIns"), Ref::new), opt( v.get( "node"), Ref::new),
				opt( v.get( "type"), NotificationType::parse), opt( v.get( "severity"), NotificationSeverity::parse), v.get( "description"),
				opt( v.get( "user"), UserPrincipal::new), opt( v.get( "group"), GroupPrincipal::new), v.get( "template")));
	}

	private static <T> T opt( String value, Function<String, T> make)
	{
		return value == null ? null : make.apply( value);
	}

	private void list()
	{
		List<NotificationInfo> infos = queryService.ask( new GetAllNotifications());
		for ( NotificationInfo n : infos)
			System.out.println( Arrays.asList( n.ref().id(), n.name(), n.type(), n.severity(), n.nodeName(), n.processDefinitionId(), n.processTemplateName(),
					n.user(), n.group(), n.description(), n.acknowledged(), n.acknowledgedBy(), n.acknowledgedDate(), n.acknowledgedText()));
	}
}
