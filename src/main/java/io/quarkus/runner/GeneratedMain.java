/*
 * Entry point that boots Quarkus with MainCommand as the application, passing the command-line
 * arguments through unchanged.
 */
package io.quarkus.runner;

import com.nordeno.MainCommand;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(MainCommand.class, args);
    }
}
