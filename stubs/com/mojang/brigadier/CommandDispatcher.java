// Stand-in for Brigadier's CommandDispatcher and command nodes.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandDispatcher<S> {
    public final Node<S> root = new Node<>("", false);
    public void register(Node<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        Node<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            // Takes the first child in insertion order that passes its requirement, with an
            // argument matching any word; Brigadier prefers a matching literal and parses
            // arguments by type.
            node = node == null ? null : node.children.stream()
                    .filter(child -> (child.argument || child.name.equals(word)) && child.requirement.test(source)).findFirst().orElse(null);
            if (node != null && node.argument) { arguments.put(node.name, word); }
        }
        if (node == null || node.command == null) { throw new CommandSyntaxException("Unknown or incomplete command: " + input); }
        return node.command.run(new CommandContext<>(source, arguments));
    }
    public static class Node<S> {
        public final String name;
        public final List<Node<S>> children = new ArrayList<>();
        private final boolean argument;
        private Predicate<S> requirement = source -> true;
        private Command<S> command;
        public Node(String name, boolean argument) { this.name = name; this.argument = argument; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
    }
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
}
