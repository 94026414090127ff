package com.garrato.videochat.ui.personal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.UserInfoBean;
import com.garrato.videochat.ui.application.MyApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import android.content.Intent;

import app.api.AccountApi;
import app.api.SystemApi;
import app.image.NativeUser;
import app.image.workspace.WorkspaceRegistry;
import backend.BackendServer;
import base.net.RetrofitManager;

/** What the personal screens' tests share: a logged-in session (as the login screen leaves it) and waiting. */
public final class PersonalSession {
    private PersonalSession() {
    }

    /**
     * Starts the backend replacement and points the app at it, before the app boots. Robolectric
     * boots a new application for each test class in the same class loader, so the file workspaces
     * the previous one registered are forgotten first.
     */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start();
        System.setProperty("chatservice.url", server.baseUrl());
        WorkspaceRegistry.registry.clear();
        return server;
    }

    /** Logs in as the server's first anchor (is_login 1, gender 2) through the app's API, and returns the id. */
    public static String logInAnchor(BackendServer server) {
        String id = server.anchorIds().get(0);
        AccountApi api = RetrofitManager.getInstance().create(AccountApi.class);
        LoginBean login = api.loginById(id, server.password(id)).blockingFirst().data;
        NativeUser.getInstance().token = login.token;
        NativeUser.getInstance().getUserInfo().setId(login.id);
        NativeUser.getInstance().setUserInfo(userInfo());
        MyApplication.getInstance().setConfig(RetrofitManager.getInstance().create(SystemApi.class).getConfig().blockingFirst().data);
        MyApplication.getInstance().splashShown = true;
        return id;
    }

    /** The user as the server has it now. */
    public static UserInfoBean userInfo() {
        return RetrofitManager.getInstance().create(AccountApi.class).getUserInfo().blockingFirst().data;
    }

    /** A picker result of one PNG file, as the picture selector hands it back. */
    public static Intent pickedImage(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
