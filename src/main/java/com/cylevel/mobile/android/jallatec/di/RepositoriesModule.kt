/*
 * Binds each domain repository interface to its data-layer implementation so consumers inject only
 * the interface. Every method is an abstract @Binds with @PerApplication, so Dagger builds each
 * Impl through the Impl's own binding and keeps one instance per application component.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.repositories.AlarmRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.BiometryRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.CamerasRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.TalvoNorRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.DatabaseRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.GuardianRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.InstallationRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.LocationRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.LocationTrackingRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.LoginRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.PaymentGatewayRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.RemindersRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.StorageRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.UnprotectedRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.UserPreferencesRepositoryImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.repositories.DatabaseRepository
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository
import com.jallatec.mymobile.android.domain.repositories.StorageRepository
import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import dagger.Binds
import dagger.Module

@Module
interface RepositoriesModule {
    @Binds
    @PerApplication
    fun providesUserPreferencesRepository(repository: UserPreferencesRepositoryImpl): UserPreferencesRepository

    /**
     * Example: every class asking for InstallationRepository within the component receives the
     * same InstallationRepositoryImpl.
     */
    @Binds
    @PerApplication
    fun providesInstallationRepository(repository: InstallationRepositoryImpl): InstallationRepository

    @Binds
    @PerApplication
    fun providesStorageRepository(repository: StorageRepositoryImpl): StorageRepository

    @Binds
    @PerApplication
    fun providesLoginRepository(repository: LoginRepositoryImpl): LoginRepository

    @Binds
    @PerApplication
    fun providesAlarmRepository(repository: AlarmRepositoryImpl): AlarmRepository

    @Binds
    @PerApplication
    fun providesPaymentGatewayRepository(repository: PaymentGatewayRepositoryImpl): PaymentGatewayRepository

    @Binds
    @PerApplication
    fun providesGuardianRepository(repository: GuardianRepositoryImpl): GuardianRepository

    /**
     * The DataBase spelling in the name differs from DatabaseRepository, which does not matter
     * since only types are matched.
     */
    @Binds
    @PerApplication
    fun providesDataBaseRepository(repository: DatabaseRepositoryImpl): DatabaseRepository

    @Binds
    @PerApplication
    fun providesUnprotectedRepository(repository: UnprotectedRepositoryImpl): UnprotectedRepository

    @Binds
    @PerApplication
    fun providesCamerasRepository(repository: CamerasRepositoryImpl): CamerasRepository

    /**
     * The provide prefix differs from its neighbours'; renaming any method leaves the graph
     * unchanged.
     */
    @Binds
    @PerApplication
    fun provideLocationRepository(repository: LocationRepositoryImpl): LocationRepository

    /**
     * LocationRepository and LocationTrackingRepository are separate keys with separate
     * implementations, so either can be swapped without touching the other.
     */
    @Binds
    @PerApplication
    fun provideLocationTrackingRepository(repository: LocationTrackingRepositoryImpl): LocationTrackingRepository

    @Binds
    @PerApplication
    fun providesRemindersRepository(repository: RemindersRepositoryImpl): RemindersRepository

    /**
     * Follows the same pattern; replacing TalvoNorRepositoryImpl with another class only needs
     * this parameter type changed.
     */
    @Binds
    @PerApplication
    fun providesTalvoNorRepository(repository: TalvoNorRepositoryImpl): TalvoNorRepository

    /**
     * A new repository needs one more method with both annotations; binding the same interface
     * twice fails at compile time as a duplicate binding.
     */
    @Binds
    @PerApplication
    fun provideBiometryRepository(repository: BiometryRepositoryImpl): BiometryRepository
}
