/*
 * Wraps a launcher and a numeric task id as a Kotlin no-argument function, so a task can be stored
 * and run later through invoke.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import com.jallatec.mymobile.android.common.base.BypassLanguageSelectorIfNeeded;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of the launcher's post-injection tasks, chosen by taskId.
 */
public final class PostInjectionTaskAction implements Function0 {

  public final int taskId;
  public final PostInjectionTaskLauncherImpl launcher;

  public PostInjectionTaskAction(PostInjectionTaskLauncherImpl launcher, int taskId) {
    this.taskId = taskId;
    this.launcher = launcher;
  }

  @Override
  public final Object invoke() {
    // Id 0 runs the version code migration and 1 runs the language selector bypass. Every other
    // value, such as 2 or -1, falls through to endpoint initialization.
    switch (taskId) {
      case 0:
        launcher.appVersionManager.runOldAppVersionCodeMigration();
        break;
      case 1:
        BypassLanguageSelectorIfNeeded.invoke(launcher.configInitializer, launcher.localeDataUseCase);
        break;

      default:
        launcher.environmentProvider.initializeCurrentEndpoints();
        break;
    }

    return Unit.INSTANCE;
  }
}
