/*
 * Checks by reflection that eight classes in package hw4 have the public shape a specification
 * demands, and hands the student's hw4 source files to the speccheck library. main has two modes:
 * with any argument it prints the result of SpecCheck.grade; with none it lists the .java files
 * under src/hw4, queues SpecCheck.testAndZip on the Swing event thread, and prints console notes
 * about extra or missing files. Each JUnit test loads one class by name and stops at the first
 * failed assertion, checking in turn class modifiers, supertypes, field visibility, the required
 * constructor, stray public constructors, any methods that must be found on the class or a
 * superclass, and finally any public or package-level method the class declares beyond its allowed
 * list. getModifierDiff and getTypesList only build failure-message text. The only shared state is
 * the static list of required file paths, which only checkFiles reads.
 */
package hw4;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Holds no instance fields, so JUnit 4 can make a fresh instance per test method without carrying
 * anything between tests; each test reloads its target class by name whenever it needs it.
 */
public class SpecChecker {

    /**
     * Each path has the exact form listFilesInDirectory produces for "src/hw4": directory, a
     * forward slash, then the file name. checkFiles matches them by String equality, so a path
     * written with a backslash or different letter case would be reported both as additional and
     * as not found.
     */
    private static String[] requiredClasses = {"src/hw4/BasicElement.java",
    "src/hw4/Charm.java",
    "src/hw4/Elevator.java",
    "src/hw4/Flash.java",
    "src/hw4/Lurker.java",
    "src/hw4/Missile.java",
    "src/hw4/MovingElement.java",
    "src/hw4/Platform.java"
    };

    /**
     * Any command-line argument switches to grading only; the argument values are never read, only
     * whether the array is non-empty.
     */
    public static void main(String[] args) {
        boolean testOnly = args.length > 0;
        if(testOnly) {
            // Hands this class to SpecCheck.grade and prints whatever text comes back; on this
            // path no file list is built and checkFiles is not called.
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // The file list is built once, before the Swing task is queued, and declared final so
            // the anonymous Runnable below can capture it. A missing directory gives an empty
            // array rather than null, so both consumers still receive a list they can iterate.
            final String[] names = listFilesInDirectory("src/hw4");
            // invokeLater queues the Runnable on the Swing event thread and returns at once, so
            // checkFiles below runs on the main thread without waiting for testAndZip; its console
            // notes may appear before or while that task runs.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Receives the same path array that checkFiles reports on, so an extra .java
                    // file found in src/hw4 is passed to testAndZip as well as being listed in the
                    // console note.
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw4", "hw4", names);
                }
            });
            // Runs after the Swing task has been queued, not after it has finished; it only prints
            // and changes no files.
            checkFiles(names);
        }
    }

    /**
     * Returns the paths of the .java files directly inside the directory, each built as path + "/"
     * + name; subdirectories are not entered. Example: for "src/hw4" holding Charm.java and
     * notes.txt the result is {"src/hw4/Charm.java"}.
     */
    public static String[] listFilesInDirectory(String path) {
        File dir = new File(path);
        // A missing directory prints a warning and returns a zero-length array, so callers loop
        // over nothing instead of having to test for null.
        if(!dir.exists()) {
            System.out.println("WARNING: Unable to find directory " + path);
            return new String[0];
        }
        // File.listFiles gives no guaranteed order, so the returned paths, and therefore the order
        // of names in checkFiles' console notes, can differ between file systems.
        File[] files = dir.listFiles();
        ArrayList<String> names = new ArrayList<String>();
        for(File f : files) {
            // endsWith is case-sensitive, so a file named Charm.JAVA is left out and would later
            // be reported as a missing required class.
            if(f.getName().endsWith(".java")) {
                names.add(path + "/" + f.getName());
            }
        }
        // Passing an array already sized to the list lets toArray fill it in place; an empty list
        // yields a zero-length array.
        return names.toArray(new String[names.size()]);
    }

    /**
     * Compares the found paths with requiredClasses in both directions and only prints: first the
     * found paths that are not required, then the required paths that were not found. Membership
     * is ArrayList.contains, i.e. exact String equality, so order does not matter but spelling and
     * case do. Example: found {src/hw4/Charm.java, src/hw4/Helper.java} lists Helper.java as
     * additional and the other seven required paths as not found.
     */
    private static void checkFiles(String[] foundNames) {
        // Copied into a list so contains can test membership; the eight required paths make each
        // linear scan trivially short.
        ArrayList<String> requiredNames = new ArrayList<String>();
        for(String name : requiredClasses) {
            requiredNames.add(name);
        }

        // The found paths go into a list only so the same contains call works on both sides; the
        // caller's array is left as it was.
        ArrayList<String> names = new ArrayList<String>();
        for(String name : foundNames) {
            names.add(name);
        }

        // The first pass only counts extras so the explanatory header is printed once, and only
        // when at least one extra exists; the second loop then prints each one.
        int count = 0;
        for(String name : names) {
            if(!requiredNames.contains(name)) {
                count++;
            }
        }

        if(count > 0) {
            System.out.println("NOTE: Your src/hw4 directory contains the following additional files.");
            System.out.println("They will be included in the zip file created by the specchecker,");
            System.out.println("but they will not be checked for spec conformance.  Please remember");
            System.out.println("to check that you have not added any public methods or non-private");
            System.out.println("variables.  See the style guidelines in the pdf for details.");
            // Uses the same membership test as the counting loop on the same list, so exactly
            // count paths are printed, each indented with "  - ".
            for(String name : names) {
                if(!requiredNames.contains(name)) {
                    System.out.println("  - " + name);
                }
            }
            // A blank line separates this block from the warning block that may follow.
            System.out.println();
        }

        // Second direction: a required path absent from the found list ends up here. When src/hw4
        // does not exist, names is empty and all eight required paths are listed.
        ArrayList<String> notFound = new ArrayList<String>();
        for(String name : requiredNames) {
            if(!names.contains(name)) {
                notFound.add(name);
            }
        }
        // Prints nothing when every required path was found; otherwise a header, one indented line
        // per missing path and a closing blank line.
        if(notFound.size() > 0) {
            System.out.println("WARNING: The following required classes were not found in your src/hw4 directory : ");
            for(String name : notFound) {
                System.out.println("  - " + name);
            }
            System.out.println();
        }
    }

    public void initializationError() {
        System.out.println("foo");
    }

    /**
     * Builds one sentence for each of six modifiers where expected and actual disagree: static,
     * public, protected, private, final and interface. Each sentence is phrased from the actual
     * value, saying "should not be" when the actual member has the modifier and "should be" when
     * it lacks it. Other bits, such as abstract, are not compared. Returns an empty string when
     * none of the six differ.
     */
    public static String getModifierDiff(int expected, int actual) {
        // Sentences accumulate in the fixed order static, public, protected, private, final,
        // interface, each ending in a space, so several differences read as consecutive sentences
        // appended after the caller's own text.
        String msg = "";
        if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            msg = msg + "It should " +(Modifier.isStatic(actual) ? "not " : "")+ "be static. ";
        }
        // Example: expected PRIVATE, actual PUBLIC gives "It should not be public. It should be
        // private. ", one sentence from this check and one from the private check below.
        if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg = msg + "It should " +(Modifier.isPublic(actual) ? "not " : "")+ "be public. ";
        }
        if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg = msg + "It should " +(Modifier.isProtected(actual) ? "not " : "")+ "be protected. ";
        }
        if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg = msg + "It should " +(Modifier.isPrivate(actual) ? "not " : "")+ "be private. ";
        }
        if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg = msg + "It should " +(Modifier.isFinal(actual) ? "not " : "")+ "be final. ";
        }
        // For a class the tests expect Modifier.PUBLIC alone, so an interface written where a
        // class is required has the interface bit set and is reported as "It should not be
        // interface."
        if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg = msg + "It should " +(Modifier.isInterface(actual) ? "not " : "")+ "be interface. ";
        }
        return msg;
    }

    /**
     * Joins canonical type names with ", " and appends ".class" to each, so {double, int} becomes
     * "double.class, int.class" and an empty array becomes "". The tests strip the ".class" pieces
     * again before showing a parameter list in a message.
     */
    private static String getTypesList(Class<?>[] types) {
        String list = "";
        // Handling the first element before the loop keeps a separator from leading the string;
        // the else branch returns the still-empty string for a member without parameters.
        if(types.length > 0) {
            // getCanonicalName writes arrays with brackets, e.g. "int[]", rather than the binary
            // form, which keeps the parameter lists in messages readable.
            list += types[0].getCanonicalName() + ".class";
            for(int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * Carries order 0, lower than the 10 on every per-class test. Tries the eight names in the
     * same order as requiredClasses; the first one that cannot be loaded fails the test with its
     * name, and later names are not tried because fail throws an AssertionError.
     */
    @SpecCheckTest(order = 0, msg = "MISSING CLASS")
    @Test
    public void testForClasses() throws Exception {
        // Class.forName loads and initializes the class by its binary name, so a class put in
        // another package or spelled with different case raises ClassNotFoundException, and any
        // static initializer of the class runs here.
        try {
            Class.forName("hw4.BasicElement");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.BasicElement could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Charm");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Charm could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Elevator");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Elevator could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Flash");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Flash could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Lurker");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Lurker could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Missile");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Missile could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.MovingElement");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.MovingElement could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw4.Platform");
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Platform could not be found. Check case, spelling, and that you created your class in the right package.");
        }
    }


    /**
     * Checks hw4.BasicElement in stages, ending at the first failed assertion: class modifiers,
     * supertypes, field visibility, the (double, double, int, int) constructor, extra public
     * constructors, and finally declared methods outside its allowed list. Unlike the other
     * classes it has no method that must be found through a superclass walk; its list only limits
     * what it may expose.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4BasicElement() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.BasicElement");
            // The class must carry exactly the public bit; a final class adds the final bit, the
            // equality fails, and getModifierDiff appends "It should not be final."
            assertTrue("The modifiers for class hw4.BasicElement are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.BasicElement could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        // Naming hw4.BasicElement.class directly means this file only compiles when that class
        // exists. isAssignableFrom is true for the class itself or any subtype, so both a direct
        // and an indirect subclass of api.GameElement pass.
        assertTrue("Class hw4.BasicElement must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.BasicElement.class));

        // The same assignability test, so the requirement is met whether BasicElement implements
        // api.Drawable itself or inherits it from any supertype.
        assertTrue("Class hw4.BasicElement must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.BasicElement.class));

        // getDeclaredFields returns only fields written in this class, not inherited ones, so
        // fields of a superclass are judged only in that superclass's own test.
        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.BasicElement").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            // Static fields pass when private or protected; instance fields must be private.
            // Example: "public static final int SPEED" fails here, while "protected static int
            // count" passes this check.
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.BasicElement.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.BasicElement."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        // exceptions and outlawedExceptions are reassigned for each constructor or method checked
        // below; they hold nothing between checks.
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // getDeclaredConstructor needs the exact parameter list, so constructors taking (int,
            // int, int, int) or (double, double, double, double) do not count.
            ctor = Class.forName("hw4.BasicElement").getDeclaredConstructor(double.class, double.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            // fail throws an AssertionError, so when this branch runs the code below never sees
            // ctor as null.
            fail("You need a constructor in class hw4.BasicElement taking 4 arguments, having types double, double, int, int.");
        }

        // Only the public bit may be set; a protected constructor fails with "It should not be
        // protected. It should be public." and a package-level one with "It should be public."
        assertTrue("The modifiers for constructor hw4.BasicElement(double, double, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        // getExceptionTypes lists the constructor's declared throws clause; each entry is tested
        // against outlawedExceptions, which this method builds empty, and an entry contained there
        // would fail the test.
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.BasicElement(double, double, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Every declared constructor is collected so the specified one can be removed and the rest
        // inspected.
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.BasicElement").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            // Looked up a second time rather than reusing ctor, then removed through
            // Constructor.equals; the earlier fail guarantees it exists, so the empty catch only
            // satisfies the compiler.
            ctor = Class.forName("hw4.BasicElement").getDeclaredConstructor(double.class, double.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            // With the specified constructor removed, any remaining public constructor that takes
            // parameters fails; a public no-argument constructor, or one that is private,
            // protected or package-level, passes. Example: a public BasicElement(int, int) fails
            // with "Constructor hw4.BasicElement(int, int) is not in the specification...".
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                // For a constructor getName returns the binary class name, here hw4.BasicElement;
                // getTypesList gives "int.class, int.class" and replaceAll removes the ".class"
                // pieces, leaving "int, int".
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        // Reassigned by every lookup below and used only to remove the found entry from methods.
        Method method = null;

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // getDeclaredMethods covers every method written in this class whatever its access, plus
        // bridge or synthetic methods the compiler adds; inherited methods are not included, so
        // they can never fail the final sweep.
        for(Method m : Class.forName("hw4.BasicElement").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            // getDeclaredMethod looks only at this class with the exact name and parameter types;
            // when the method is inherited rather than declared here the lookup throws and the
            // empty catch leaves the list unchanged.
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            // Parameter types must match exactly; a setPosition(int, int) is a different method,
            // stays in the list, and fails the final sweep if it is public or package-level.
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            // collides must take api.GameElement itself; an overload taking a narrower type such
            // as hw4.BasicElement is not removed and is judged as an extra method.
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            // Only the parameterless update is removed; an update with parameters would remain in
            // the list.
            method = Class.forName("hw4.BasicElement").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Anything left fails unless it is bridge, synthetic, private, protected or named
            // main; a package-level helper with no access modifier therefore fails too. Example: a
            // leftover public void reset() gives "Method hw4.BasicElement.reset() is not in the
            // specification...".
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.BasicElement.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Same stages as the BasicElement test, but with an (int, int, int, int) constructor and one
     * method, setParent(api.GameElement), that must exist on Charm or on one of its superclasses
     * before the sweep of Charm's own declared methods.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Charm() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Charm");
            // Charm must be public and nothing else at class level; declaring it final adds the
            // final bit and the message ends with "It should not be final."
            assertTrue("The modifiers for class hw4.Charm are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Charm could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Charm must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Charm.class));

        assertTrue("Class hw4.Charm must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Charm.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Charm").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Charm.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // A field with no access modifier, e.g. "int frame;", counts as package-level and
                // fails the private test here.
                assertTrue("Instance variables must be private. hw4.Charm."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Charm's constructor takes four ints; a (double, double, int, int) version like
            // BasicElement's would not match this lookup.
            ctor = Class.forName("hw4.Charm").getDeclaredConstructor(int.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Charm taking 4 arguments, having types int, int, int, int.");
        }

        // A constructor whose modifiers are not exactly public fails here; for example a private
        // one gets "It should not be private. It should be public." from getModifierDiff.
        assertTrue("The modifiers for constructor hw4.Charm(int, int, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Charm(int, int, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Charm").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            // Looked up again purely for removal from ctors; the fail above guarantees it exists
            // by this point.
            ctor = Class.forName("hw4.Charm").getDeclaredConstructor(int.class, int.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            // Only public constructors with at least one parameter are rejected; after removing
            // the (int, int, int, int) one, a public Charm() would still pass.
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        // This cls is a new variable; the one in the opening try block went out of scope when that
        // block ended. originalClass remembers where each walk started, so a private method is
        // accepted only on Charm itself.
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for setParent
        method = null;
        // The walk starts at Charm and moves to the superclass whenever the lookup throws or the
        // hit is skipped, stopping once a method is kept or cls reaches Object, which is never
        // searched. Example: if Charm declares no setParent but its superclass declares a public
        // one, the first pass throws and the second keeps it.
        cls = Class.forName("hw4.Charm");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // The parameter type must be exactly api.GameElement; a setParent declared with a
                // narrower parameter type is a different method and is not found.
                method = cls.getDeclaredMethod("setParent", api.GameElement.class);
                // A private hit on Charm itself is kept and then fails the modifier check below; a
                // private hit in a superclass is skipped because private methods are not
                // inherited.
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        // method is still null only when the walk reached Object without keeping any match.
        if(method == null) {
            fail("You need a setParent method in class hw4.Charm (or in one of its superclasses) taking 1 argument, having type api.GameElement.");
        }

        // Compared with void.class exactly, so a setParent that returns anything fails here.
        assertEquals("Your method setParent(api.GameElement) in class hw4.Charm has the wrong return type.", void.class, method.getReturnType());

        // Accepts exactly public, or public plus abstract; a static or final bit makes both
        // equalities false. Example: public final void setParent(...) has PUBLIC|FINAL, matching
        // neither, and getModifierDiff(PUBLIC|ABSTRACT, PUBLIC|FINAL) adds "It should not be
        // final."
        assertTrue("The modifiers for method setParent(api.GameElement) in class hw4.Charm are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        // The method's declared throws clause is screened the same way as the constructor's,
        // against a freshly built outlawedExceptions list.
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setParent(api.GameElement) in class hw4.Charm to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // The sweep looks only at methods declared on Charm; a setParent inherited from a
        // superclass is not in this list, so its lookup failing below changes nothing.
        for(Method m : Class.forName("hw4.Charm").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            // A collides that takes any type other than api.GameElement is a separate overload, is
            // not removed, and is judged as an extra method.
            method = Class.forName("hw4.Charm").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Charm").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setParent
        try {
            // Removed here as well because the walk above only verifies setParent; it never
            // touches the methods list.
            method = Class.forName("hw4.Charm").getDeclaredMethod("setParent", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Charm may publicly expose only the shared element methods, update and setParent; any
            // other public or package-level method it declares fails here.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Charm.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Elevator has the longest list: besides the shared element members it must offer delta,
     * velocity, bound and child-management methods. Each is located by a superclass walk and
     * checked for return type, modifiers and throws clause before the sweep of Elevator's own
     * declared methods.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Elevator() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Elevator");
            assertTrue("The modifiers for class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Elevator could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Elevator must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Elevator.class));

        assertTrue("Class hw4.Elevator must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Elevator.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Elevator").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Elevator.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.Elevator."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Same (double, double, int, int) parameter list as BasicElement; a constructor with
            // the int and double groups swapped would not match.
            ctor = Class.forName("hw4.Elevator").getDeclaredConstructor(double.class, double.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Elevator taking 4 arguments, having types double, double, int, int.");
        }

        assertTrue("The modifiers for constructor hw4.Elevator(double, double, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Elevator(double, double, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Elevator").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            // Second lookup of the same constructor, used only so remove can drop it from ctors.
            ctor = Class.forName("hw4.Elevator").getDeclaredConstructor(double.class, double.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            // After removal, any other public constructor with parameters fails; for example a
            // public Elevator(double, double) would be reported as "Constructor
            // hw4.Elevator(double, double) ...".
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        // Reused by every walk below; each walk resets method to null and cls to Elevator so no
        // result leaks from one lookup into the next.
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getDeltaX
        method = null;
        // Restarting at Elevator means a getDeltaX declared both on Elevator and on a superclass
        // is judged by Elevator's own declaration, since the walk stops at the first kept match.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // A bridge or synthetic getDeltaX, which the compiler may emit for covariant
                // overrides, is skipped so only a method from source is judged.
                method = cls.getDeclaredMethod("getDeltaX");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaX method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // Compared with the primitive double.class, so a getDeltaX returning float or Double fails
        // even though the value would convert.
        assertEquals("Your method getDeltaX() in class hw4.Elevator has the wrong return type.", double.class, method.getReturnType());

        // The same public-or-public-abstract rule as for setParent; a static getDeltaX adds the
        // static bit and gets "It should not be static."
        assertTrue("The modifiers for method getDeltaX() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaX() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getDeltaY
        method = null;
        // Separate walk for getDeltaY; passing getDeltaX says nothing about it, because method and
        // cls are reset before this loop.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaY");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaY method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // Again the primitive double is required; an int-returning getDeltaY fails this
        // assertEquals.
        assertEquals("Your method getDeltaY() in class hw4.Elevator has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaY() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaY() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setVelocity
        method = null;
        // Two double parameters in this order are required; setVelocity(int, int) or a
        // single-argument version is not found.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // A private setVelocity declared on a superclass is skipped and the walk continues
                // upward; if no visible one exists, the fail below names both expected parameter
                // types.
                method = cls.getDeclaredMethod("setVelocity", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setVelocity method in class hw4.Elevator (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        // setVelocity must return void; a version that returns the object for chaining fails here.
        assertEquals("Your method setVelocity(double, double) in class hw4.Elevator has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setVelocity(double, double) in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setVelocity(double, double) in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMin
        method = null;
        // getMin is found on Elevator or any superclass, as long as the kept declaration is public
        // and returns double.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMin");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMin method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // Return type must be the primitive double.
        assertEquals("Your method getMin() in class hw4.Elevator has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMin() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMin() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMax
        method = null;
        // getMax gets its own walk; it is not paired with getMin, so either can be present without
        // the other until its own check fails.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMax");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMax method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // Same primitive-double rule as getMin.
        assertEquals("Your method getMax() in class hw4.Elevator has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMax() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMax() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for addChild
        method = null;
        // Two addChild overloads are required, one per parameter type; each is a separate walk, so
        // having only addChild(hw4.Charm) passes this walk and fails the next.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // getDeclaredMethod matches parameter types exactly, so addChild(api.GameElement)
                // would not satisfy a lookup for addChild(hw4.Charm).
                method = cls.getDeclaredMethod("addChild", hw4.Charm.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a addChild method in class hw4.Elevator (or in one of its superclasses) taking 1 argument, having type hw4.Charm.");
        }

        // Compared with void.class; an addChild returning boolean fails.
        assertEquals("Your method addChild(hw4.Charm) in class hw4.Elevator has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method addChild(hw4.Charm) in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method addChild(hw4.Charm) in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for addChild
        method = null;
        // Second overload: the Lurker parameter type is looked for separately from the Charm one.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // Naming hw4.Lurker.class here also requires that class to exist for this file to
                // compile.
                method = cls.getDeclaredMethod("addChild", hw4.Lurker.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a addChild method in class hw4.Elevator (or in one of its superclasses) taking 1 argument, having type hw4.Lurker.");
        }

        assertEquals("Your method addChild(hw4.Lurker) in class hw4.Elevator has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method addChild(hw4.Lurker) in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method addChild(hw4.Lurker) in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getChildren
        method = null;
        // getChildren takes no arguments and is looked up by name alone.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getChildren");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getChildren method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // getReturnType gives the erased class, so any ArrayList<T> matches java.util.ArrayList
        // while a return type declared as List fails.
        assertEquals("Your method getChildren() in class hw4.Elevator has the wrong return type.", java.util.ArrayList.class, method.getReturnType());

        assertTrue("The modifiers for method getChildren() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getChildren() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for deleteMarkedChildren
        method = null;
        // deleteMarkedChildren takes no arguments; it too may be inherited from a superclass.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("deleteMarkedChildren");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a deleteMarkedChildren method in class hw4.Elevator (or in one of its superclasses) taking 0 arguments.");
        }

        // Must return void; a count of removed children as int fails.
        assertEquals("Your method deleteMarkedChildren() in class hw4.Elevator has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method deleteMarkedChildren() in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method deleteMarkedChildren() in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setBounds
        method = null;
        // setBounds takes two doubles; parameter order is part of the match only by type, so any
        // two-double setBounds is found.
        cls = Class.forName("hw4.Elevator");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setBounds", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setBounds method in class hw4.Elevator (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        // Return type must be void for setBounds.
        assertEquals("Your method setBounds(double, double) in class hw4.Elevator has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setBounds(double, double) in class hw4.Elevator are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setBounds(double, double) in class hw4.Elevator to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // The sweep below removes Elevator's own declarations of all required names; lookups for
        // methods that are only inherited throw and are ignored.
        for(Method m : Class.forName("hw4.Elevator").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaX
        try {
            // getDeltaX is removed only when Elevator itself declares it; an inherited one was
            // verified by the walk above and is not in this list.
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getDeltaX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaY
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getDeltaY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setVelocity
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("setVelocity", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMin
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getMin");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMax
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getMax");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for addChild
        try {
            // Both overloads are removed separately since remove drops one Method at a time;
            // Method.equals compares declaring class, name, parameter types and return type, so
            // each lookup removes only its own overload.
            method = Class.forName("hw4.Elevator").getDeclaredMethod("addChild", hw4.Charm.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for addChild
        try {
            // The Lurker overload is removed independently of the Charm one; if only one is
            // declared here, the other lookup just throws.
            method = Class.forName("hw4.Elevator").getDeclaredMethod("addChild", hw4.Lurker.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getChildren
        try {
            // Removal matches the whole signature, so a getChildren declared here with any return
            // type is removed; that type was already judged by the walk.
            method = Class.forName("hw4.Elevator").getDeclaredMethod("getChildren");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for deleteMarkedChildren
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("deleteMarkedChildren");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setBounds
        try {
            method = Class.forName("hw4.Elevator").getDeclaredMethod("setBounds", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Whatever Elevator still declares beyond its allowed list fails unless private,
            // protected, bridge, synthetic or named main.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Elevator.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Checks hw4.Flash with a five-parameter constructor and one extra required method,
     * getRemainingLife returning int, before sweeping Flash's own declared methods.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Flash() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Flash");
            assertTrue("The modifiers for class hw4.Flash are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Flash could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Flash must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Flash.class));

        assertTrue("Class hw4.Flash must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Flash.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Flash").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Flash.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // Instance fields must be private here as in every class; a protected instance
                // field fails even though protected static fields are accepted above.
                assertTrue("Instance variables must be private. hw4.Flash."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Five parameters, two doubles then three ints; the four-parameter form required of
            // the other classes would not satisfy this lookup.
            ctor = Class.forName("hw4.Flash").getDeclaredConstructor(double.class, double.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Flash taking 5 arguments, having types double, double, int, int, int.");
        }

        // The five-parameter constructor must be exactly public; a package-level one gets "It
        // should be public."
        assertTrue("The modifiers for constructor hw4.Flash(double, double, int, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Flash(double, double, int, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Flash").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            // Second lookup with the same five types, used only to remove the constructor from
            // ctors.
            ctor = Class.forName("hw4.Flash").getDeclaredConstructor(double.class, double.class, int.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            // After removal, a public Flash(double, double, int, int) would be an extra
            // constructor with parameters and fail here.
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getRemainingLife
        method = null;
        // getRemainingLife may be declared on Flash or inherited; the walk keeps the first public
        // or protected declaration it meets, which the modifier check then judges.
        cls = Class.forName("hw4.Flash");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // A private getRemainingLife on Flash itself is kept and then fails the modifier
                // test, instead of being skipped as it would be on a superclass.
                method = cls.getDeclaredMethod("getRemainingLife");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getRemainingLife method in class hw4.Flash (or in one of its superclasses) taking 0 arguments.");
        }

        // int.class is the primitive type, so a getRemainingLife returning Integer or long fails.
        assertEquals("Your method getRemainingLife() in class hw4.Flash has the wrong return type.", int.class, method.getReturnType());

        // Public or public abstract only; a final getRemainingLife gets "It should not be final."
        assertTrue("The modifiers for method getRemainingLife() in class hw4.Flash are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getRemainingLife() in class hw4.Flash to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // From here only methods declared on Flash are examined; required methods inherited from a
        // superclass never enter this list.
        for(Method m : Class.forName("hw4.Flash").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRemainingLife
        try {
            // getRemainingLife is removed as part of the allowed list, so declaring it here
            // publicly does not count as extra.
            method = Class.forName("hw4.Flash").getDeclaredMethod("getRemainingLife");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Flash").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Any other public or package-level method Flash declares fails here, naming its
            // parameter types without the ".class" suffix.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Flash.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Checks hw4.Lurker with an (int, int, int) constructor and seven methods located by
     * superclass walks, including setParent, before the sweep of Lurker's own declared methods.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Lurker() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Lurker");
            assertTrue("The modifiers for class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Lurker could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Lurker must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Lurker.class));

        assertTrue("Class hw4.Lurker must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Lurker.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Lurker").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Lurker.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.Lurker."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Three ints only; Lurker is the one class here whose constructor has three
            // parameters.
            ctor = Class.forName("hw4.Lurker").getDeclaredConstructor(int.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Lurker taking 3 arguments, having types int, int, int.");
        }

        // Exactly public is required; a protected three-int constructor fails with "It should not
        // be protected. It should be public."
        assertTrue("The modifiers for constructor hw4.Lurker(int, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Lurker(int, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Lurker").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            // Looked up again so the specified constructor can be removed before the remaining
            // ones are inspected.
            ctor = Class.forName("hw4.Lurker").getDeclaredConstructor(int.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            // A public Lurker() with no parameters passes this loop; a public Lurker(int, int)
            // fails it.
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getDeltaX
        method = null;
        // Walk for getDeltaX starting at Lurker; the first kept declaration, nearest to Lurker,
        // decides the later checks.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaX");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaX method in class hw4.Lurker (or in one of its superclasses) taking 0 arguments.");
        }

        // Primitive double required; the value type of the declaration, not of what it returns at
        // run time, is compared.
        assertEquals("Your method getDeltaX() in class hw4.Lurker has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaX() in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaX() in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getDeltaY
        method = null;
        // Fresh walk for getDeltaY from Lurker upward.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaY");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaY method in class hw4.Lurker (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaY() in class hw4.Lurker has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaY() in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaY() in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setVelocity
        method = null;
        // setVelocity must take exactly (double, double), searched from Lurker upward.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setVelocity", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setVelocity method in class hw4.Lurker (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setVelocity(double, double) in class hw4.Lurker has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setVelocity(double, double) in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setVelocity(double, double) in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMin
        method = null;
        // getMin is searched from Lurker to just below Object and must return double.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMin");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMin method in class hw4.Lurker (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getMin() in class hw4.Lurker has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMin() in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMin() in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMax
        method = null;
        // getMax follows the same walk and rules as getMin.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMax");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMax method in class hw4.Lurker (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getMax() in class hw4.Lurker has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMax() in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMax() in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setParent
        method = null;
        // Lurker also needs setParent(api.GameElement), which Charm requires too; the walk accepts
        // it from Lurker or any superclass.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // A bridge setParent is skipped so that only a declaration with a source body is
                // judged.
                method = cls.getDeclaredMethod("setParent", api.GameElement.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setParent method in class hw4.Lurker (or in one of its superclasses) taking 1 argument, having type api.GameElement.");
        }

        // setParent must return void.
        assertEquals("Your method setParent(api.GameElement) in class hw4.Lurker has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setParent(api.GameElement) in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setParent(api.GameElement) in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setBounds
        method = null;
        // setBounds(double, double) is the last method Lurker must offer through the walk.
        cls = Class.forName("hw4.Lurker");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setBounds", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setBounds method in class hw4.Lurker (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setBounds(double, double) in class hw4.Lurker has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setBounds(double, double) in class hw4.Lurker are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setBounds(double, double) in class hw4.Lurker to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // Collected after all walks have passed, so reaching this point means every required
        // method was found somewhere in the hierarchy.
        for(Method m : Class.forName("hw4.Lurker").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaX
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getDeltaX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaY
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getDeltaY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setVelocity
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("setVelocity", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMin
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getMin");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMax
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("getMax");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Lurker").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setParent
        try {
            // setParent is on Lurker's allowed list, so a public declaration here is removed
            // rather than flagged.
            method = Class.forName("hw4.Lurker").getDeclaredMethod("setParent", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setBounds
        try {
            // setBounds is removed when declared on Lurker; if inherited, the lookup throws and
            // nothing happens.
            method = Class.forName("hw4.Lurker").getDeclaredMethod("setBounds", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Any other non-private, non-protected method Lurker declares fails here, unless
            // bridge, synthetic or named main.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Lurker.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Checks hw4.Missile with a (double, double, int, int) constructor and six methods found by
     * superclass walks, three of them Missile's own: setBallistic, isBallistic and setGravity.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Missile() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Missile");
            assertTrue("The modifiers for class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Missile could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Missile must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Missile.class));

        assertTrue("Class hw4.Missile must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Missile.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Missile").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Missile.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.Missile."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Same four parameter types as MovingElement and Platform; an exact match is required.
            ctor = Class.forName("hw4.Missile").getDeclaredConstructor(double.class, double.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Missile taking 4 arguments, having types double, double, int, int.");
        }

        assertTrue("The modifiers for constructor hw4.Missile(double, double, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Missile(double, double, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Missile").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            ctor = Class.forName("hw4.Missile").getDeclaredConstructor(double.class, double.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getDeltaX
        method = null;
        // Walk for getDeltaX starting at Missile; a public one on a superclass satisfies it.
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaX");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaX method in class hw4.Missile (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaX() in class hw4.Missile has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaX() in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaX() in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getDeltaY
        method = null;
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaY");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaY method in class hw4.Missile (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaY() in class hw4.Missile has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaY() in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaY() in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setVelocity
        method = null;
        // setVelocity(double, double) is searched from Missile upward.
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setVelocity", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setVelocity method in class hw4.Missile (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setVelocity(double, double) in class hw4.Missile has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setVelocity(double, double) in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setVelocity(double, double) in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setBallistic
        method = null;
        // setBallistic takes one primitive boolean; a version taking Boolean is a different method
        // and is not found.
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // getDeclaredMethod with boolean.class matches only the primitive parameter type.
                method = cls.getDeclaredMethod("setBallistic", boolean.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setBallistic method in class hw4.Missile (or in one of its superclasses) taking 1 argument, having type boolean.");
        }

        // setBallistic must return void.
        assertEquals("Your method setBallistic(boolean) in class hw4.Missile has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setBallistic(boolean) in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setBallistic(boolean) in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for isBallistic
        method = null;
        // isBallistic takes no arguments and is found on Missile or a superclass.
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("isBallistic");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a isBallistic method in class hw4.Missile (or in one of its superclasses) taking 0 arguments.");
        }

        // boolean.class is the primitive type, so an isBallistic returning Boolean fails.
        assertEquals("Your method isBallistic() in class hw4.Missile has the wrong return type.", boolean.class, method.getReturnType());

        assertTrue("The modifiers for method isBallistic() in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method isBallistic() in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setGravity
        method = null;
        // setGravity takes one double; a float or int parameter would not match.
        cls = Class.forName("hw4.Missile");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                // A private setGravity in a superclass is skipped and the walk continues upward.
                method = cls.getDeclaredMethod("setGravity", double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setGravity method in class hw4.Missile (or in one of its superclasses) taking 1 argument, having type double.");
        }

        // setGravity must return void.
        assertEquals("Your method setGravity(double) in class hw4.Missile has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setGravity(double) in class hw4.Missile are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setGravity(double) in class hw4.Missile to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // The sweep covers only methods declared on Missile; each lookup that throws because the
        // method is inherited is ignored.
        for(Method m : Class.forName("hw4.Missile").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaX
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getDeltaX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaY
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("getDeltaY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setVelocity
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("setVelocity", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setBallistic
        try {
            // setBallistic is removed by its full signature, boolean parameter included.
            method = Class.forName("hw4.Missile").getDeclaredMethod("setBallistic", boolean.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isBallistic
        try {
            // isBallistic is on the allowed list, so declaring it here is not counted as extra.
            method = Class.forName("hw4.Missile").getDeclaredMethod("isBallistic");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setGravity
        try {
            // setGravity with one double parameter is removed; an overload with other parameters
            // stays and is judged below.
            method = Class.forName("hw4.Missile").getDeclaredMethod("setGravity", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Missile").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Whatever remains on Missile fails if it is public or package-level and not main,
            // bridge or synthetic.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Missile.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Checks hw4.MovingElement with a (double, double, int, int) constructor and three methods
     * found by superclass walks: getDeltaX, getDeltaY and setVelocity. Its allowed list is the
     * shared element methods plus those three and update.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4MovingElement() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.MovingElement");
            assertTrue("The modifiers for class hw4.MovingElement are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.MovingElement could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.MovingElement must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.MovingElement.class));

        assertTrue("Class hw4.MovingElement must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.MovingElement.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.MovingElement").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.MovingElement.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.MovingElement."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // The constructor must take double, double, int, int in exactly this order.
            ctor = Class.forName("hw4.MovingElement").getDeclaredConstructor(double.class, double.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.MovingElement taking 4 arguments, having types double, double, int, int.");
        }

        assertTrue("The modifiers for constructor hw4.MovingElement(double, double, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.MovingElement(double, double, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.MovingElement").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            ctor = Class.forName("hw4.MovingElement").getDeclaredConstructor(double.class, double.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getDeltaX
        method = null;
        // getDeltaX is searched from MovingElement upward, stopping before Object.
        cls = Class.forName("hw4.MovingElement");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaX");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaX method in class hw4.MovingElement (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaX() in class hw4.MovingElement has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaX() in class hw4.MovingElement are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaX() in class hw4.MovingElement to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getDeltaY
        method = null;
        // getDeltaY gets its own walk, reset to MovingElement.
        cls = Class.forName("hw4.MovingElement");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaY");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaY method in class hw4.MovingElement (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaY() in class hw4.MovingElement has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaY() in class hw4.MovingElement are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaY() in class hw4.MovingElement to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setVelocity
        method = null;
        // setVelocity(double, double) must be found on MovingElement or an ancestor.
        cls = Class.forName("hw4.MovingElement");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setVelocity", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setVelocity method in class hw4.MovingElement (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setVelocity(double, double) in class hw4.MovingElement has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setVelocity(double, double) in class hw4.MovingElement are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setVelocity(double, double) in class hw4.MovingElement to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // Only MovingElement's own declarations are collected; inherited ones are judged by their
        // declaring class's test, if it has one.
        for(Method m : Class.forName("hw4.MovingElement").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaX
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getDeltaX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaY
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("getDeltaY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setVelocity
        try {
            // setVelocity is removed only with the exact (double, double) parameter list.
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("setVelocity", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.MovingElement").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Extra public or package-level methods on MovingElement fail here; private and
            // protected helpers pass.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.MovingElement.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }


    /**
     * Checks hw4.Platform with the same walks as Elevator but looks for the addChild overloads in
     * the order Lurker first, then Charm; the sweep of its own declared methods follows.
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Platform() throws Exception {

        try {
            Class<?> cls = Class.forName("hw4.Platform");
            assertTrue("The modifiers for class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
        } catch(ClassNotFoundException e) {
            fail("A class by the name of hw4.Platform could not be found. Check case, spelling, and that you created your class in the right package.");
        }

        assertTrue("Class hw4.Platform must (directly or indirectly) extend class api.GameElement.", api.GameElement.class.isAssignableFrom(hw4.Platform.class));

        assertTrue("Class hw4.Platform must implement interface api.Drawable or extend a class that does.", api.Drawable.class.isAssignableFrom(hw4.Platform.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        for(Field actual : Class.forName("hw4.Platform").getDeclaredFields()) {
            fields.add(actual);
        }
        for(Field actual : fields) {
            if(Modifier.isStatic(actual.getModifiers())) {
                assertTrue(String.format("Field hw4.Platform.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                assertTrue("Instance variables must be private. hw4.Platform."+actual.getName()+" is not. ", Modifier.isPrivate(actual.getModifiers()));
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Same (double, double, int, int) parameter list as Elevator.
            ctor = Class.forName("hw4.Platform").getDeclaredConstructor(double.class, double.class, int.class, int.class);
        } catch (NoSuchMethodException e ) {
            fail("You need a constructor in class hw4.Platform taking 4 arguments, having types double, double, int, int.");
        }

        assertTrue("The modifiers for constructor hw4.Platform(double, double, int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());

        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires constructor hw4.Platform(double, double, int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for(Constructor<?> actual : Class.forName("hw4.Platform").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        try {
            ctor = Class.forName("hw4.Platform").getDeclaredConstructor(double.class, double.class, int.class, int.class);
            ctors.remove(ctor);
        } catch(NoSuchMethodException e) {

        }

        // Check for additional public constructors taking arguments
        for(Constructor<?> actual : ctors) {
            if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
            }
        }

        Method method = null;
        Class<?> cls = null;
        Class<?> originalClass = null;

        // Check for getDeltaX
        method = null;
        // Walk for getDeltaX starting at Platform; a public declaration on any superclass
        // satisfies it.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaX");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaX method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaX() in class hw4.Platform has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaX() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaX() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getDeltaY
        method = null;
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getDeltaY");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getDeltaY method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getDeltaY() in class hw4.Platform has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getDeltaY() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getDeltaY() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setVelocity
        method = null;
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setVelocity", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setVelocity method in class hw4.Platform (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setVelocity(double, double) in class hw4.Platform has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setVelocity(double, double) in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setVelocity(double, double) in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMin
        method = null;
        // getMin must be public or public abstract and return double, found on Platform or an
        // ancestor.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMin");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMin method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getMin() in class hw4.Platform has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMin() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMin() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getMax
        method = null;
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getMax");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getMax method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method getMax() in class hw4.Platform has the wrong return type.", double.class, method.getReturnType());

        assertTrue("The modifiers for method getMax() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getMax() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for addChild
        method = null;
        // The Lurker overload of addChild is checked first here; failing it ends the test before
        // the Charm overload is looked at.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("addChild", hw4.Lurker.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a addChild method in class hw4.Platform (or in one of its superclasses) taking 1 argument, having type hw4.Lurker.");
        }

        assertEquals("Your method addChild(hw4.Lurker) in class hw4.Platform has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method addChild(hw4.Lurker) in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method addChild(hw4.Lurker) in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for addChild
        method = null;
        // Second overload, taking hw4.Charm, searched independently of the first.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("addChild", hw4.Charm.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a addChild method in class hw4.Platform (or in one of its superclasses) taking 1 argument, having type hw4.Charm.");
        }

        assertEquals("Your method addChild(hw4.Charm) in class hw4.Platform has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method addChild(hw4.Charm) in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method addChild(hw4.Charm) in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for getChildren
        method = null;
        // getChildren is searched from Platform upward.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("getChildren");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a getChildren method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        // As for Elevator, only the erased return type is compared, so ArrayList<T> for any T
        // passes while a List return type fails.
        assertEquals("Your method getChildren() in class hw4.Platform has the wrong return type.", java.util.ArrayList.class, method.getReturnType());

        assertTrue("The modifiers for method getChildren() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method getChildren() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for deleteMarkedChildren
        method = null;
        // deleteMarkedChildren must exist, take no arguments and return void.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("deleteMarkedChildren");
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a deleteMarkedChildren method in class hw4.Platform (or in one of its superclasses) taking 0 arguments.");
        }

        assertEquals("Your method deleteMarkedChildren() in class hw4.Platform has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method deleteMarkedChildren() in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method deleteMarkedChildren() in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Check for setBounds
        method = null;
        // setBounds(double, double) is the last walk before the sweep.
        cls = Class.forName("hw4.Platform");
        originalClass = cls;
        while((method == null) && !(cls == Object.class)) {
            try {
                method = cls.getDeclaredMethod("setBounds", double.class, double.class);
                boolean isPrivate = Modifier.isPrivate(method.getModifiers());
                // skip private methods of superclasses and compiler-generated ones
                if((isPrivate && cls != originalClass) || method.isBridge() || method.isSynthetic()) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if(method == null) {
            fail("You need a setBounds method in class hw4.Platform (or in one of its superclasses) taking 2 arguments, having types double, double.");
        }

        assertEquals("Your method setBounds(double, double) in class hw4.Platform has the wrong return type.", void.class, method.getReturnType());

        assertTrue("The modifiers for method setBounds(double, double) in class hw4.Platform are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());

        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();
        for(Class<?> exception : exceptions) {
            assertFalse("The specification requires method setBounds(double, double) in class hw4.Platform to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Collect declared methods, then drop the ones in the specification
        LinkedList<Method> methods = new LinkedList<Method>();
        // All required methods are known to exist by this point; the sweep now limits what
        // Platform itself may expose.
        for(Method m : Class.forName("hw4.Platform").getDeclaredMethods()) {
            methods.add(m);
        }

        // Check for getXInt
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getXInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYInt
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getYInt");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getXReal
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getXReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getYReal
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getYReal");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getWidth
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getWidth");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getHeight
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getHeight");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getRect
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getRect");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setPosition
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("setPosition", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for isMarked
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("isMarked");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for markForDeletion
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("markForDeletion");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for collides
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("collides", api.GameElement.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getFrameCount
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getFrameCount");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaX
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getDeltaX");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getDeltaY
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getDeltaY");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setVelocity
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("setVelocity", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMin
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getMin");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getMax
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getMax");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for addChild
        try {
            // Removes the Lurker overload if Platform declares it; the Charm overload is handled
            // by its own lookup.
            method = Class.forName("hw4.Platform").getDeclaredMethod("addChild", hw4.Lurker.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for addChild
        try {
            // Removes the Charm overload; Method.equals keeps it distinct from the Lurker
            // overload.
            method = Class.forName("hw4.Platform").getDeclaredMethod("addChild", hw4.Charm.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for getChildren
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("getChildren");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for deleteMarkedChildren
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("deleteMarkedChildren");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for update
        try {
            method = Class.forName("hw4.Platform").getDeclaredMethod("update");
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Check for setBounds
        try {
            // setBounds is the last allowed method removed before the leftovers are judged.
            method = Class.forName("hw4.Platform").getDeclaredMethod("setBounds", double.class, double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) {
        }

        // Throw an error for any extra methods
        for(Method m : methods) {
            // Any public or package-level method Platform declares beyond its allowed list fails
            // here; the message shows its name and plain parameter types.
            if(!m.isBridge() && !m.isSynthetic() && !(Modifier.isPrivate(m.getModifiers())) && !(Modifier.isProtected(m.getModifiers())) &&
            !m.getName().equals("main")) { // ignore main methods
                fail(String.format("Method hw4.Platform.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
            }
        }
    }

}
