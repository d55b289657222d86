/*
 * Packs each directory named as an argument into a jar placed beside it and named after the
 * directory plus ".jar". run checks the arguments, reports each bad one on standard error and
 * carries on with the rest. For each directory, writeJar walks its tree, sorts the regular files
 * and writes them as entries after a Manifest-Version 1.0 manifest. The exit code is 1 when there
 * are no arguments or any argument is not a directory, and 0 otherwise.
 */
package com.nordeno;

import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Generates a jar file beside each directory named on the command line, holding every file below it.
 */
@QuarkusMain
public class MainCommand implements QuarkusApplication {

    @Override
    public int run(String... args) throws Exception {
        // With no arguments it prints the usage line and returns 1 before touching any path.
        if (args.length == 0) {
            System.err.println("Usage: jd-generate-jar-files DIRECTORY...");
            return 1;
        }
        int exitCode = 0;
        for (String arg : args) {
            Path directory = Paths.get(arg);
            // A missing path or a plain file is reported and recorded in the exit code, but the
            // loop goes on: "in/missing in/alpha" still writes in/alpha.jar and ends with 1.
            if (!Files.isDirectory(directory)) {
                System.err.println("Not a directory: " + arg);
                exitCode = 1;
                continue;
            }
            // resolveSibling puts the jar in the directory's parent, so "in/alpha" gives
            // "in/alpha.jar".
            Path jar = directory.resolveSibling(directory.getFileName() + ".jar");
            int count = writeJar(directory, jar);
            System.out.println("Generated " + jar + " with " + count + " files");
        }
        return exitCode;
    }

    /** Writes every regular file below the directory into the jar, and returns how many it wrote. */
    private static int writeJar(Path directory, Path jar) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(directory)) {
            // Only regular files are kept, so no directory entries are written, and sorting makes
            // the entry order follow path order rather than the walk's order.
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        Manifest manifest = new Manifest();
        // JarOutputStream writes this manifest as the first entry, META-INF/MANIFEST.MF, ahead of
        // every file.
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // newOutputStream with no options creates the jar or truncates an existing one.
        try (OutputStream out = Files.newOutputStream(jar);
                JarOutputStream jarOut = new JarOutputStream(out, manifest)) {
            for (Path file : files) {
                // Entry names always use '/', whatever the platform's separator.
                jarOut.putNextEntry(new JarEntry(directory.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, jarOut);
                jarOut.closeEntry();
            }
        }
        // The count is the number of listed files, so an empty directory gives a jar holding only
        // the manifest and a count of 0.
        return files.size();
    }
}
