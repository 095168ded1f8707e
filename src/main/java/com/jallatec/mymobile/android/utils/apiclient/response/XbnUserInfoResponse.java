/*
 * Holds a user's branch, dealer, name and personnel id, plus lists of teams, sales roles and
 * installer roles.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import java.util.ArrayList;

public class XbnUserInfoResponse {

    public String branchId;
    public String dealerId;
    public String name;
    public String personnelUserId;
    /**
     * The lists start empty, so a freshly constructed instance can be iterated without null
     * checks; assigning null later replaces this.
     */
    public ArrayList<Team> teams = new ArrayList<>();
    public ArrayList<SalesRole> salesRoles = new ArrayList<>();
    public ArrayList<InstallerRole> installerRoles = new ArrayList<>();

    /**
     * Static nested classes, so instances can be created without an enclosing XbnUserInfoResponse.
     */
    public static class Team {
        public String teamDescription;
        public String teamId;
        public String teamName;
        public String teamType;
    }

    public static class SalesRole {
        public String branchId;
        public String type;
        public String userRoleId;
    }

    public static class InstallerRole {
        public String userRoleId;
    }

}
