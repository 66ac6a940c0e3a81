/*
 * Checks the plugin's console transcript in the stubbed server: run feeds scripted console lines
 * to Bukkit.main and captures everything it prints. The tests share the System streams and the
 * Messages.yml file, so each test sets up that file first.
 */
package de.dortefen.nick;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NickTest {

	/**
	 * Resolved against the working directory, the same base Bukkit.main uses for its plugins
	 * folder.
	 */
	private Path messages = Paths.get("plugins/SimpleNick/Messages.yml");

	/**
	 * Bukkit.main returns once the console input has no more lines. Only System.out is restored
	 * afterwards, and the fixed chat prefix is stripped everywhere so expected lines can omit it.
	 */
	private static String run(InputStream console) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(console);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Bukkit.main(null);
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8").replace("§6[§cSimple-Nick§6] ", "");
	}

	@Test
	public void nickAndRemoveOwnNameWithKeptAndEditedMessages() throws Exception {
		Files.createDirectories(messages.getParent());
		Files.write(messages, "Messages: {NickMessage: 'A '}".getBytes());
		assertEquals("[Anna] A §bBob\n[Ben] sees Anna as §bBob§f\nAnna: §bBob§f / §bBob\nBen: Ben / Ben\n[Anna] §c/Nick Remove\n"
				+ "[Anna] B\n[Ben] sees Anna as Anna§f\nAnna: Anna§f / Anna\nBen: Ben / Ben\n",
				run(new SequenceInputStream(new ByteArrayInputStream("join Anna nick.allow\njoin Ben\nAnna /nick &bBob\nlist\nAnna /nick C\n".getBytes()) {
					// SequenceInputStream calls this close when it moves on to the second stream,
					// so Messages.yml is rewritten after the first batch of lines is read; the
					// expected B line after the remove relies on that.
					public void close() throws java.io.IOException {
						Files.write(messages, "Messages: {NoNick: B}".getBytes());
					}
				}, new ByteArrayInputStream("Anna /nick REMOVE\nlist".getBytes()))));
	}

	@Test
	public void nickAndRemoveOthersNameAndRefusals() throws Exception {
		// Removed so this test sees the plugin without a Messages.yml, whichever test ran first.
		Files.deleteIfExists(messages);
		String denied = "§4You don't have permission for this command!\n";
		assertEquals("[Anna] Ben §4received the nickname: §6Bob\n[Ben] §4You received the nickname: §6Bob\n[Anna] sees Ben as Bob§f\nAnna: Anna / Anna\nBen: Bob§f / Bob\n"
				+ "[Anna] §c/Nick [Player] Remove\n[Anna] Ben §4nickname was removed!\n[Ben] §4You nickname was removed!\n[Anna] sees Ben as Ben§f\n"
				+ "[Anna] " + denied + "[Ben] " + denied + "[Anna] §4This player is not online!\n[Anna] §c/Nick [Name]\n",
				run(new ByteArrayInputStream(("join Anna nick.allow.others\njoin Ben\nAnna /nick be Bob\nlist\nAnna /nick BEN C\nAnna /nick Ben remove\n"
						+ "Anna /nick B\nBen /nick Anna B\nAnna /nick Zoe B\nAnna /nick").getBytes())));
	}
}
