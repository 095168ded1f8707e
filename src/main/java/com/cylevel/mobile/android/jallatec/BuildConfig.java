package com.cylevel.mobile.android.jallatec;

import com.jallatec.mymobile.android.hybrid.WebAppURL;
import com.jallatec.mymobile.android.hybrid.mixin.DistributionDefaults;
import com.jallatec.mymobile.android.hybrid.mixin.xnorth.PresetAppConfiguration;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthDistributionDefaults;
import com.jallatec.mymobile.android.utils.apiclient.BackendEnvironment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.example.owa";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "owaPro";

    public static final String CRASHLYTICS_FLAVOUR = "owaPro";

    public static final String CRASHLYTICS_BUILDTYPE  = "xsrelease";

    public static final String CERTIFICATE_PINNING_FLAVOUR = "PRO";

    public static final int VERSION_CODE = 336;

    public static final String VERSION_NAME = "10.163.1";

    public static final int CI_BUILD_NUMBER = 4;

    public static final String GIT_BRANCH_NAME = "HEAD";

    public static final String GIT_COMMIT_HASH = "a1b92573a";



    // ---------------------------------------------------------------

    // Build flavor specific configuration

    /**
     * Specifies the backend environment the app is built for.
     */
    public static final BackendEnvironment BACKEND_ENVIRONMENT = BackendEnvironment.PRODUCTION;

    /**
     * Specifies the distribution related defaults to initialize.
     */
    public static final DistributionDefaults DISTRIBUTION_DEFAULTS = new SouthDistributionDefaults();

    /**
     * Specifies the app configuration to initialize.
     */
    public static final PresetAppConfiguration PRESET_APP_CONFIGURATION = PresetAppConfiguration.PRODUCTION;

    /**
     * Specifies the web app URL.
     */
    public static final WebAppURL WEB_URL = WebAppURL.PRODUCTION;

    /**
     * Specifies whether the app uses XBN urls or custom urls
     */
    public static final boolean CUSTOM_XBN_URLS = false;



    // ---------------------------------------------------------------
    // Other build time resources

    public static final String FLAVOR_appname = "owa";
    public static final String FLAVOR_environment = "pro";
    public static final String GPS_ID = "com.example.owa";
    // used for XS
    public static final String XS_VERSION = "10";
    public static final String XS_ID_PREFIX = "OWA";
    public static final boolean XS_CORS_AFFECTED = true;

    // used for cert pinning configuration
    public static final String PINNING_COUNTRY_DOMAIN_ES = "customers.es.example";
    public static final String PINNING_COUNTRY_DOMAIN_FR = "customers.fr.example";
    public static final String PINNING_COUNTRY_DOMAIN_UK = "customers.uk.example";
    public static final String PINNING_COUNTRY_DOMAIN_IT = "customers.it.example";
    public static final String PINNING_COUNTRY_DOMAIN_IE = "customers.ie.example";
    public static final String PINNING_COUNTRY_DOMAIN_BR = "customers.br.example";
    public static final String PINNING_COUNTRY_DOMAIN_CL = "customers.cl.example";
    public static final String PINNING_COUNTRY_DOMAIN_AR = "customers.ar.example";
    public static final String PINNING_COUNTRY_DOMAIN_PE = "customers.pe.example";
    public static final String PINNING_COUNTRY_DOMAIN_PT = "customers.pt.example";
    public static final String WRONG_CERTIFICATE_PIN_VALUE = "";

    // development web server
    public static final String DEV_WEB_PASSWORD = "";
    public static final String DEV_WEB_SERVER = "";
    public static final String DEV_WEB_USERNAME = "";

    // Oblazo app tokens
    public static final String OBLAZO_APP_TOKEN_ES = "YOUR_OBLAZO_APP_TOKEN_ES";
    public static final String OBLAZO_APP_TOKEN_UK = "YOUR_OBLAZO_APP_TOKEN_UK";
    public static final String OBLAZO_APP_TOKEN_IT = "YOUR_OBLAZO_APP_TOKEN_IT";
    public static final String OBLAZO_APP_TOKEN_BR = "YOUR_OBLAZO_APP_TOKEN_BR";
    public static final String OBLAZO_APP_TOKEN_FR = "YOUR_OBLAZO_APP_TOKEN_FR";
    public static final String OBLAZO_APP_TOKEN_AR = "YOUR_OBLAZO_APP_TOKEN_AR";
    public static final String OBLAZO_APP_TOKEN_CH = "YOUR_OBLAZO_APP_TOKEN_CH";
    public static final String OBLAZO_APP_TOKEN_PE = "YOUR_OBLAZO_APP_TOKEN_PE";
    public static final String OBLAZO_APP_TOKEN_PT = "YOUR_OBLAZO_APP_TOKEN_PT";
    public static final String OBLAZO_APP_TOKEN_AND = "YOUR_OBLAZO_APP_TOKEN_AND";
    public static final boolean ALLOW_WEBAPP_DEBUG_SWITCH = false;
    // version of the web apps initially bundled with the app
    public static final String BUNDLED_WEBAPP_VERSION = "latest-debug";
    public static final boolean ALLOW_CRASH_DIALOG = false;
    public static final boolean ENABLE_APM = false;
    public static final boolean WRITE_LOG_FILE = false;
    // DEV MENU
    public static final String REMOTE_CONFIG_DEVMENU_PASSWORD_KEY = "DevMenuPassword";
    public static final String REMOTE_CONFIG_DEVMENU_ALLOWED_KEY = "DevMenuAllowed";

    // REMOTE CONFIG
    public static final String REMOTE_CONFIG_CERTIFICATE_PINNING_KEY = "AppHasPinning_PRO";
    public static final String REMOTE_CONFIG_PINNING_CERTIFICATES_KEY = "PinningCertificates_PRO";
    public static final String REMOTE_CONFIG_PUBLIC_ROLLOUT_KEY = "Rollouts_PRO";
    public static final String REMOTE_CONFIG_PRIVATE_ROLLOUT_KEY = "RolloutsByUUID_PRO";
    public static final String REMOTE_CONFIG_APP_CONFIG_KEY = "AppConfig_PRO";
    public static final String REMOTE_CONFIG_APP_CONFIG_SHARED_KEY = "AppConfig_Shared_PRO";
    public static final String REMOTE_CONFIG_SERVICES_CONFIG_KEY = "ServicesConfig_AND_PRO";
    public static final String REMOTE_CONFIG_APP_MIN_VERSION_NEEDED_KEY = "AppMinVersionNeeded_AND_PRO";
    public static final String REMOTE_CONFIG_APP_MIN_VERSION_RECOMMENDED_KEY = "AppMinVersionRecommended_AND_PRO";
    public static final String REMOTE_CONFIG_TRANSLATIONS_KEY = "Translations_PRO";
    public static final String REMOTE_CONFIG_NUMBER_LOGINS_FOR_BIOMETRY_KEY = "NumLoginsForBiometry_PRO";
}
