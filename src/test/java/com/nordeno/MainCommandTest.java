/*
 * Runs the program end to end in a separate JVM that uses the test's class path and works inside a
 * fresh temporary directory. start builds the command line and captures the exit code and both
 * output streams, and write creates input files under that directory. The tests cover a successful
 * run over two directories, bad or missing arguments, and a start that fails on a changed
 * build-time property. Each test checks the exit code, the messages and, where jars are made, the
 * entries and bytes inside them.
 */
package com.nordeno;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the program as its user does, through io.quarkus.runner.GeneratedMain in a JVM of its own.
 */
class MainCommandTest {

    /**
     * JUnit gives each test its own empty directory, and relative paths such as "in/alpha" resolve
     * against it because the child process runs there.
     */
    @TempDir
    Path work;

    /** Exit code, standard output and standard error of one run. */
    private static class Run {
        int exitCode;
        String out;
        String err;
    }

    /**
     * options go before -cp, so they act as JVM options such as -D properties, and args follow the
     * main class to reach the program.
     */
    private Run start(List<String> options, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(options);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add("io.quarkus.runner.GeneratedMain");
        Collections.addAll(command, args);
        // Output goes to files rather than pipes, so the child cannot block on a full pipe while
        // waitFor waits; each run overwrites both files.
        Path out = work.resolve("out.txt");
        Path err = work.resolve("err.txt");
        Process process = new ProcessBuilder(command).directory(work.toFile())
                .redirectOutput(out.toFile()).redirectError(err.toFile()).start();
        // waitFor returns false after 60 seconds without an exit, which fails the test here.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the program did not stop");
        Run run = new Run();
        run.exitCode = process.exitValue();
        run.out = Files.readString(out);
        run.err = Files.readString(err);
        return run;
    }

    private Path write(String name, byte[] content) throws Exception {
        Path file = work.resolve(name);
        // Missing parents are created, so nested names like "in/alpha/a/b/data.bin" need one call.
        Files.createDirectories(file.getParent());
        return Files.write(file, content);
    }

    @Test
    void generatesAJarFromEachDirectory() throws Exception {
        byte[] binary = new byte[4096];
        // The fixed seed 7 gives the same 4096 bytes on each run, binary data that the jar must
        // keep byte for byte.
        new Random(7).nextBytes(binary);
        write("in/alpha/a/b/data.bin", binary);
        write("in/alpha/top.txt", "top".getBytes());
        write("in/beta/one.txt", "one".getBytes());

        Run run = start(List.of(), "in/alpha", "in/beta");

        assertEquals(0, run.exitCode, run.out + run.err);
        assertTrue(run.out.contains("started in"), run.out);
        assertTrue(run.out.contains("in/alpha.jar"), run.out);
        try (JarFile jar = new JarFile(work.resolve("in/alpha.jar").toFile())) {
            List<String> names = new ArrayList<>();
            jar.stream().map(JarEntry::getName).forEach(names::add);
            // The manifest comes first, then the files in sorted path order, with no entries for
            // the directories a/ and a/b/.
            assertEquals(List.of("META-INF/MANIFEST.MF", "a/b/data.bin", "top.txt"), names);
            assertEquals("1.0", jar.getManifest().getMainAttributes().getValue("Manifest-Version"));
            assertArrayEquals(binary, jar.getInputStream(jar.getEntry("a/b/data.bin")).readAllBytes());
        }
        try (JarFile jar = new JarFile(work.resolve("in/beta.jar").toFile())) {
            assertArrayEquals("one".getBytes(), jar.getInputStream(jar.getEntry("one.txt")).readAllBytes());
            // Two entries: the manifest and one.txt.
            assertEquals(2, jar.size());
        }
    }

    @Test
    void reportsWhatItCannotDo() throws Exception {
        write("in/alpha/top.txt", "top".getBytes());

        // The missing directory is listed first to show that the program still goes on to in/alpha
        // after the error.
        Run missing = start(List.of(), "in/missing", "in/alpha");
        assertEquals(1, missing.exitCode);
        assertTrue(missing.err.contains("in/missing"), missing.err);
        assertTrue(Files.exists(work.resolve("in/alpha.jar")));
        assertFalse(Files.exists(work.resolve("in/missing.jar")));

        // No arguments at all must produce the usage text and exit code 1.
        Run none = start(List.of());
        assertEquals(1, none.exitCode);
        assertTrue(none.err.contains("Usage"), none.err);
    }

    @Test
    void failsTheStartWhenABuildTimePropertyChanged() throws Exception {
        write("in/alpha/top.txt", "top".getBytes());

        // The package type given at run time differs from its build-time value 'uber-jar', and the
        // mismatch policy "fail" turns that into a failed start.
        Run run = start(List.of("-Dquarkus.package.type=jar",
                "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail"), "in/alpha");

        assertEquals(1, run.exitCode);
        assertTrue(run.out.contains("quarkus.package.type was 'uber-jar' at build time and is now 'jar'"), run.out);
        // The start fails before the command runs, so no jar is written.
        assertFalse(Files.exists(work.resolve("in/alpha.jar")));
    }
}
