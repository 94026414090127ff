/*
 * Creates one instance of each given FileWorkspace subclass through its (Context) constructor,
 * passing the Application, and keeps the instances in a static map keyed by class. Each call also
 * replaces the stored Application.
 */
package app.image.workspace;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import base.log.AppLogger;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Registers concrete {@link FileWorkspace} classes and creates one instance of each
 * through its {@code (Context)} constructor.
 */
public class WorkspaceRegistry {
	public static final Map<Class<? extends FileWorkspace>, FileWorkspace> registry = new ArrayMap<>();
	public static final AppLogger LOG = new AppLogger(WorkspaceRegistry.class.getSimpleName());
	public static Application application;

	@SafeVarargs
	public static void register(
			Application application, Class<? extends FileWorkspace>... fileWorkspaces) {
		WorkspaceRegistry.application = application;
		for (final Class<? extends FileWorkspace> newWorkspaceClass : fileWorkspaces) {
			// A repeated class throws before it is built, and classes registered earlier in the
			// same call stay in place.
			if (registry.containsKey(newWorkspaceClass)) {
				throw new IllegalArgumentException(
						String.format("请勿重复注册[%s]", newWorkspaceClass.getSimpleName()));
			}

			try {
				Constructor<? extends FileWorkspace> constructor = newWorkspaceClass
						.getDeclaredConstructor(Context.class);
				if (constructor!= null) {
					constructor.setAccessible(true);
					registry.put(newWorkspaceClass, constructor.newInstance(WorkspaceRegistry.application));
				}
			} catch (Throwable unexpected) {
				LOG.logException(unexpected);
			}
		}
	}
}
