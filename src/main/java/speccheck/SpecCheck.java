/*
 * Finds the checker's public methods that carry SpecCheckTest, runs each on its own through JUnit
 * in annotation order and builds a report of passes and failures. testAndZip shows that report in
 * a dialog, together with the result of zipping the named files. A zip error deletes the partial
 * file and is reported in the dialog, not thrown.
 */
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

// Runs a checker's @SpecCheckTest methods as JUnit tests, reports them and zips the sources for submission.
public class SpecCheck {

    public static String grade(Class<?> checker) {
        List<Method> checks = new ArrayList<Method>();
        // getMethods returns only public methods, inherited ones included, so a check must be
        // public to be found.
        for(Method m : checker.getMethods()) {
            if(m.isAnnotationPresent(SpecCheckTest.class)) {
                checks.add(m);
            }
        }
        // Sorts by the annotation's order value, with the method name breaking ties, so the report
        // order does not depend on reflection order.
        checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order()).thenComparing(Method::getName));

        StringBuilder report = new StringBuilder();
        int passed = 0;
        JUnitCore core = new JUnitCore();
        for(Method m : checks) {
            // Each check is its own JUnit run of one method, so one failure does not stop the
            // others.
            Result result = core.run(Request.method(checker, m.getName()));
            if(result.wasSuccessful()) {
                passed++;
                report.append("PASSED: " + m.getName() + "\n");
            } else {
                // Only the first failure's message goes into the report line.
                Failure failure = result.getFailures().get(0);
                report.append("FAILED: " + m.getName() + ": " + m.getAnnotation(SpecCheckTest.class).msg() + ": " + failure.getMessage() + "\n");
            }
        }
        report.append(passed + " of " + checks.size() + " checks passed.");
        return report.toString();
    }

    public static void testAndZip(Class<?> checker, String zipName, String assignment, String... files) {
        String message = grade(checker) + "\n\n";
        // The name is relative, so "hw4" writes hw4.zip in the working directory.
        File zip = new File(zipName + ".zip");
        try {
            writeZip(zip, files);
            message += "Your submission is in " + zip.getAbsolutePath();
        } catch(IOException e) {
            // Removes a zip that was left partly written when reading a file failed.
            zip.delete();
            message += "No zip file was written: " + e.getMessage();
        }
        JOptionPane.showMessageDialog(null, message, assignment, JOptionPane.INFORMATION_MESSAGE);
    }

    private static void writeZip(File zip, String[] files) throws IOException {
        if(files.length == 0) {
            // An empty file list is treated as an error so that testAndZip reports it.
            throw new IOException("there are no files to zip");
        }
        // The try-with-resources closes the stream even when reading a file fails, before
        // testAndZip deletes the zip.
        try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for(String name : files) {
                // Entry names are the paths as given, so relative paths keep their folders inside
                // the zip.
                out.putNextEntry(new ZipEntry(name));
                out.write(Files.readAllBytes(Paths.get(name)));
                out.closeEntry();
            }
        }
    }
}
