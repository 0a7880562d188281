/*
 * JUnit tests that drive Main against in-memory H2 databases. The first test sends AddNotification
 * commands and reads them back through GetAllNotifications. The second inserts rows directly with
 * SqlUpdate to check how the acknowledgement columns map. The third runs main twice, first add and
 * then list, and checks the printed line. Before each test, start builds a fresh Main; only the
 * last test goes through the bpm.db property.
 */
package com.ec.bpm;

import com.ec.bpm.domain.notification.NotificationRef;
import com.ec.bpm.domain.notification.NotificationSeverity;
import com.ec.bpm.domain.notification.NotificationType;
import com.ec.bpm.domain.notification.commands.AddNotification;
import com.ec.bpm.domain.notification.read.NotificationInfo;
import com.ec.bpm.domain.notification.read.queries.GetAllNotifications;
import com.ec.bpm.infrastructure.identity.GroupPrincipal;
import com.ec.bpm.infrastructure.identity.UserPrincipal;
import com.ec.bpm.util.sql.SqlUpdate;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class NotificationTest {

	private Connection connection;
	private Main main;

	@Before
	public void start() throws Exception
	{
		// An unnamed in-memory H2 database is private to this connection, so each test begins with
		// empty tables.
		connection = DriverManager.getConnection( "jdbc:h2:mem:");
		main = new Main( connection);
	}

	@Test
	public void addsNotificationsAndListsThemInOrder()
	{
		// Here one command yields exactly one event.
		assertEquals( 1, main.domainSupport.send( new AddNotification( new NotificationRef( 0, "Late"), "Late", "order", new Ref( "pi1"), new Ref( "approve"), NotificationType.Warning, NotificationSeverity.High, "overdue", new UserPrincipal( "ann"), new GroupPrincipal( "clerks"), "Orders")).size());
		// Only name, node and an empty template are given; every other argument is null.
		main.domainSupport.send( new AddNotification( new NotificationRef( 0, "Bare"), "Bare", null, null, new Ref( "check"), null, null, null, null, null, ""));

		List<NotificationInfo> infos = main.queryService.ask( new GetAllNotifications());
		assertEquals( 2, infos.size());
		NotificationInfo late = infos.get( 0), bare = infos.get( 1);
		// The expected record reuses late.ref() because NotificationRef inherits identity
		// equality. A fresh ref would never compare equal.
		assertEquals( new NotificationInfo( late.ref(), NotificationType.Warning, "Late", "overdue", NotificationSeverity.High, new UserPrincipal( "ann"), new GroupPrincipal( "clerks"), "approve", "order", "Orders", null, null, null, false), late);
		assertEquals( "Late", late.ref().name());
		// No type or severity reads back as Unknown, no user or group as null, an empty template as " ".
		assertEquals( new NotificationInfo( bare.ref(), NotificationType.Unknown, "Bare", null, NotificationSeverity.Unknown, null, null, "check", null, " ", null, null, null, false), bare);
		// Ids follow insertion order: the second row's id is one more than the first.
		assertEquals( late.ref().id() + 1, bare.ref().id());
	}

	@Test
	public void onlyAnExactYIsAcknowledged()
	{
		// Rows written straight to the table, skipping the command side, so only the
		// acknowledgement columns and name are set.
		SqlUpdate insert = new SqlUpdate( "insert into PROCESS_NOTIFICATION (NAME, ACKNOWLEDGED_IND, ACKNOWLEDGED_BY, ACKNOWLEDGED_DATE, ACKNOWLEDGED_TEXT) values (?, ?, ?, ?, ?)");
		insert.update( connection, "a", "Y", "bob", Date.valueOf( "2026-12-01"), "seen");
		// A lowercase y with an empty user checks that matching is exact and case-sensitive.
		insert.update( connection, "b", "y", "", null, null);
		insert.update( connection, "c", null, null, null, null);

		List<NotificationInfo> infos = main.queryService.ask( new GetAllNotifications());
		NotificationInfo a = infos.get( 0);
		assertEquals( List.of( new UserPrincipal( "bob"), Date.valueOf( "2026-12-01"), "seen"), List.of( a.acknowledgedBy(), a.acknowledgedDate(), a.acknowledgedText()));
		// Only the exact "Y" maps to true; lowercase y and null both read as false.
		assertEquals( List.of( true, false, false), infos.stream().map( NotificationInfo::acknowledged).toList());
	}

	@Test
	public void mainAddsInOneRunAndListsInAnother() throws Exception
	{
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after main closes its
		// connection, so the second run sees the first run's row.
		System.setProperty( "bpm.db", "jdbc:h2:mem:main;DB_CLOSE_DELAY=-1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Standard output is captured here and restored in finally, so a failure cannot leave it
		// redirected.
		System.setOut( new PrintStream( out, true));
		try {
			Main.main( new String[] { "add", "name=Late", "node=approve", "type=Warning", "user=ann", "description=took too long" });
			Main.main( new String[] { "list" });
		}
		finally {
			System.setOut( console);
		}
		// The severity was not given and reads back as Unknown. The process id is null, and the
		// absent template prints as a single space, which makes two spaces after its comma. The
		// user prints in record form, and acknowledged is false with its details null.
		assertEquals( "[1, Late, Warning, Unknown, approve, null,  , UserPrincipal[name=ann], null, took too long, false, null, null, null]" + System.lineSeparator(), out.toString());
	}
}
