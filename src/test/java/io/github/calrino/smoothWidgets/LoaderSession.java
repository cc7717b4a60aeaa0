package io.github.calrino.smoothWidgets;

import net.fabricmc.loader.stub.StubLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod first, so the tests run on the classes as Mixin changed them.
 */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(StubLoader.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
