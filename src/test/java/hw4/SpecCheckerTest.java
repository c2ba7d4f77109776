/*
 * Runs the hw4 checker three ways and checks what each produces: a text report from main with
 * "grade", a dialog plus a SUBMIT_THIS_hw4.zip from main with no arguments, and a JUnit run of
 * SpecChecker. It also runs SpecCheck.grade and testAndZip on the nested Checks class. The tests
 * share process-wide state: System.out is swapped and then restored, zip files go in the working
 * directory, and closeDialog finds dialogs among all open windows.
 */
package hw4;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

// The checker's three jobs, and the rules of SpecCheck that they rest on.
public class SpecCheckerTest {

    // a checker whose checks are declared out of order; Surefire leaves nested classes out
    public static class Checks {
        /**
         * Declared first but given order 3, so the expected report lists it last; the exception's
         * message follows its msg.
         */
        @Test
        @SpecCheckTest(order = 3, msg = "THROWS")
        public void throwsError() {
            throw new IllegalStateException("broken");
        }

        @Test
        @SpecCheckTest(order = 2, msg = "FAILS")
        public void failsAssertion() {
            fail("wrong value");
        }

        @Test
        @SpecCheckTest(order = 1, msg = "PASSES")
        public void passes() {
        }

        /**
         * Has no SpecCheckTest annotation, and the expected report counts three checks, so grade
         * skips it even though it fails.
         */
        @Test
        public void notACheck() {
            fail("not a check");
        }
    }

    @Test
    public void textModePrintsTheReport() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The stream is restored in finally so that later tests print to the real console even if
        // main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            SpecChecker.main(new String[]{"grade"});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("9 of 9 checks passed."));
    }

    @Test
    public void windowModeShowsTheReportAndZipsTheHomework() throws Exception {
        SpecChecker.main(new String[0]);
        String message = closeDialog("hw4");
        File zip = new File("SUBMIT_THIS_hw4.zip");
        assertTrue(message, message.contains("9 of 9 checks passed."));
        assertTrue(message, message.contains(zip.getAbsolutePath()));

        Set<String> names = new HashSet<String>();
        try(ZipFile zipFile = new ZipFile(zip)) {
            for(ZipEntry entry : Collections.list(zipFile.entries())) {
                names.add(entry.getName());
                // Each entry name is read as a path relative to the working directory, and its
                // zipped bytes must equal the file on disk.
                assertArrayEquals(entry.getName(), Files.readAllBytes(Paths.get(entry.getName())), zipFile.getInputStream(entry).readAllBytes());
            }
        } finally {
            // Deleted in finally so a failed assertion doesn't leave the zip behind for the next
            // run.
            zip.delete();
        }
        assertEquals(new HashSet<String>(Arrays.asList(SpecChecker.listFilesInDirectory("src/hw4"))), names);
        // Set equality alone would pass if the listing changed, so the count pins it to eight
        // files.
        assertEquals(8, names.size());
    }

    @Test
    public void runsAsJUnitTests() {
        Result result = JUnitCore.runClasses(SpecChecker.class);
        assertTrue(result.getFailures().toString(), result.wasSuccessful());
        // Nine runs matches the "9 of 9" the text and window reports show.
        assertEquals(9, result.getRunCount());
    }

    @Test
    public void gradeRunsTheChecksInOrderAndReportsEachFailure() {
        // Each line follows the pattern "FAILED: method: msg: exception message", and the last
        // line is passes over annotated checks, here 1 of 3.
        assertEquals("PASSED: passes\n"
            + "FAILED: failsAssertion: FAILS: wrong value\n"
            + "FAILED: throwsError: THROWS: broken\n"
            + "1 of 3 checks passed.", SpecCheck.grade(Checks.class));
    }

    @Test
    public void testAndZipLeavesNoZipWhenTheFilesCannotBeZipped() throws Exception {
        File zip = new File("NOT_WRITTEN.zip");
        // testAndZip runs on the event thread so this thread stays free to find and close its
        // dialog.
        SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(Checks.class, "NOT_WRITTEN", "none"));
        String message = closeDialog("none");
        assertTrue(message, message.contains("1 of 3 checks passed."));
        // With no file names after the title, there is nothing to zip and no zip is created.
        assertTrue(message, message.contains("No zip file was written: there are no files to zip"));
        assertFalse(zip.exists());

        // a listed file that can't be read: the half-written zip is removed
        SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(Checks.class, "NOT_WRITTEN", "unreadable", "src/hw4/Missing.java"));
        message = closeDialog("unreadable");
        assertTrue(message, message.contains("No zip file was written: src/hw4/Missing.java"));
        assertFalse(zip.exists());
    }

    // waits for the dialog with this title, closes it and returns its message
    private static String closeDialog(String title) throws Exception {
        // Polling every 100 ms, the loop gives up after about 600 tries, one minute.
        long end = System.currentTimeMillis() + 60000;
        while(System.currentTimeMillis() < end) {
            for(Window w : Window.getWindows()) {
                if(w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                    // Component 0 of the content pane is taken to be the JOptionPane.
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    // A dialog made by JOptionPane closes when the pane's value is set; the value
                    // is set on the event thread, as Swing needs.
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    return (String) pane.getMessage();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog titled " + title);
    }
}
