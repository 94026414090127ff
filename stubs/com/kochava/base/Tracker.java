// Stand-in for the Kochava attribution SDK v3 (com.kochava.base.Tracker, a remote service not served by any
// registry, so it can't be had here): it records the configuration, identity links and events the app
// gives it, in memory, and sends nothing. Nothing is recorded before configure, as with the real SDK.
package com.kochava.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    private static Configuration configuration;
    private static final Map<String, String> identityLinks = new LinkedHashMap<>();
    private static final List<Event> events = new ArrayList<>();

    private Tracker() {
    }

    public static synchronized void configure(Configuration config) {
        configuration = config;
    }

    public static synchronized void sendEvent(Event event) {
        if (configuration != null) {
            events.add(event);
        }
    }

    public static synchronized void setIdentityLink(IdentityLink identityLink) {
        if (configuration != null) {
            identityLinks.putAll(identityLink.links);
        }
    }

    /** What has been recorded, for a test to read. */
    public static synchronized List<Event> getRecordedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized Map<String, String> getRecordedIdentityLinks() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(identityLinks));
    }

    public static final class Configuration {
        final Context context;
        String appGuid;

        public Configuration(Context context) {
            this.context = context.getApplicationContext();
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }

    public static final class Event {
        public final int eventType;
        /** The event's data by the SDK's keys: price, currency, name, user_id, receipt, receipt_signature. */
        public final Map<String, Object> data = new LinkedHashMap<>();

        public Event(int eventType) {
            this.eventType = eventType;
        }

        public Event setPrice(double price) {
            data.put("price", price);
            return this;
        }

        public Event setCurrency(String currency) {
            data.put("currency", currency);
            return this;
        }

        public Event setName(String name) {
            data.put("name", name);
            return this;
        }

        public Event setUserId(String userId) {
            data.put("user_id", userId);
            return this;
        }

        public Event setGooglePlayReceipt(String receiptData, String receiptDataSignature) {
            data.put("receipt", receiptData);
            data.put("receipt_signature", receiptDataSignature);
            return this;
        }
    }

    public static final class IdentityLink {
        final Map<String, String> links = new LinkedHashMap<>();

        public IdentityLink add(String key, String value) {
            links.put(key, value);
            return this;
        }
    }
}
