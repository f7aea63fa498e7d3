/*
 * Gson fills this by field name, so rules and adsource_id must keep the JSON keys' spelling; a
 * reply without rules leaves the list null.
 */
package com.elrolix.guard.sdk.bean;

import java.util.List;

/**
 * The config reply, parsed by Gson: {"rules":[{"adsource_id":18}]}.
 */
public class GuardConfInfo {
    private List<Rule> rules;

    public List<Rule> getRules() {
        return rules;
    }

    public static class Rule {
        private int adsource_id;

        public int getAdsource_id() {
            return adsource_id;
        }
    }
}
