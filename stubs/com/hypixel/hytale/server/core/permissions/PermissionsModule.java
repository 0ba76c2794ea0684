// Stand-in for the game server's permissions module.
package com.hypixel.hytale.server.core.permissions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PermissionsModule {

    private static final PermissionsModule INSTANCE = new PermissionsModule();

    private final Map<UUID, Set<String>> groups = new HashMap<>();

    public static PermissionsModule get() {
        return INSTANCE;
    }

    public Set<String> getGroupsForUser(UUID uuid) {
        return groups.getOrDefault(uuid, Set.of());
    }

    public void addUserToGroup(UUID uuid, String group) {
        groups.computeIfAbsent(uuid, u -> new HashSet<>()).add(group);
    }
}
