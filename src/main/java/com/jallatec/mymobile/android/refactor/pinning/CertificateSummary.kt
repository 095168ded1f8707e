package com.jallatec.mymobile.android.refactor.pinning

/**
 * Accepted certificate subject names per environment and country.
 * Each entry lists the organisation name both without and with the "ñ".
 */
internal sealed class CertificateSummary(val certificateList: List<String>) {

    /**
     * PRO is sealed, so a `when` over its subtypes can cover all ten objects without an else
     * branch. Each object is a singleton, so its list is built once, when the object is first
     * accessed, and every reader then shares that same list.
     */
    sealed class PRO(list: List<String>) : CertificateSummary(list) {
        object ES : PRO(arrayListOf(ES_CERT_0_PRO, ES_CERT_1_PRO))
        object PT : PRO(arrayListOf(PT_CERT_0_PRO, PT_CERT_1_PRO))
        object IT : PRO(arrayListOf(IT_CERT_0_PRO, IT_CERT_1_PRO))
        object FR : PRO(arrayListOf(FR_CERT_0_PRO, FR_CERT_1_PRO))
        object UK : PRO(arrayListOf(UK_CERT_0_PRO, UK_CERT_1_PRO))
        object IE : PRO(arrayListOf(IE_CERT_0_PRO, IE_CERT_1_PRO))
        object AR : PRO(arrayListOf(AR_CERT_0_PRO, AR_CERT_1_PRO))
        object BR : PRO(arrayListOf(BR_CERT_0_PRO, BR_CERT_1_PRO))
        object CL : PRO(arrayListOf(CL_CERT_0_PRO, CL_CERT_1_PRO))
        /**
         * Adding a country takes a new object here and two constants in the companion below. An
         * exhaustive `when` over PRO subtypes with no else branch then fails to compile until it
         * handles the new object.
         */
        object PE : PRO(arrayListOf(PE_CERT_0_PRO, PE_CERT_1_PRO))

        /**
         * These constants are private const vals, so they are compile-time strings. They are
         * visible only inside PRO and its nested objects; EPI keeps a separate set.
         */
        companion object {
            /**
             * The two AR strings share the same CN (customers.ar.example), L and C values. Only
             * the O value differs, so the list has one entry for each spelling of the
             * organisation.
             */
            private const val AR_CERT_0_PRO =
                "CN=customers.ar.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val AR_CERT_1_PRO =
                "CN=customers.ar.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val BR_CERT_0_PRO =
                "CN=customers.br.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val BR_CERT_1_PRO =
                "CN=customers.br.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val CL_CERT_0_PRO =
                "CN=customers.cl.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val CL_CERT_1_PRO =
                "CN=customers.cl.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val ES_CERT_0_PRO =
                "CN=customers.es.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val ES_CERT_1_PRO =
                "CN=customers.es.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val FR_CERT_0_PRO =
                "CN=customers.fr.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val FR_CERT_1_PRO =
                "CN=customers.fr.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IE_CERT_0_PRO =
                "CN=customers.ie.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IE_CERT_1_PRO =
                "CN=customers.ie.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IT_CERT_0_PRO =
                "CN=customers.it.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IT_CERT_1_PRO =
                "CN=customers.it.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PE_CERT_0_PRO =
                "CN=customers.pe.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PE_CERT_1_PRO =
                "CN=customers.pe.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PT_CERT_0_PRO =
                "CN=customers.pt.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PT_CERT_1_PRO =
                "CN=customers.pt.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            /**
             * In every entry the C attribute is ES, whatever the country object. The country code
             * appears only inside the CN host name, such as customers.uk.example here.
             */
            private const val UK_CERT_0_PRO =
                "CN=customers.uk.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val UK_CERT_1_PRO =
                "CN=customers.uk.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
        }
    }

    /**
     * EPI mirrors PRO, with the same ten country objects listed in the same order. Its CN values
     * add an "epi." label before the country code: for example, customers.epi.es.example against
     * customers.es.example in PRO.
     */
    sealed class EPI(list: List<String>) : CertificateSummary(list) {
        object ES : EPI(arrayListOf(ES_CERT_0_EPI, ES_CERT_1_EPI))
        object PT : EPI(arrayListOf(PT_CERT_0_EPI, PT_CERT_1_EPI))
        object IT : EPI(arrayListOf(IT_CERT_0_EPI, IT_CERT_1_EPI))
        object FR : EPI(arrayListOf(FR_CERT_0_EPI, FR_CERT_1_EPI))
        object UK : EPI(arrayListOf(UK_CERT_0_EPI, UK_CERT_1_EPI))
        object IE : EPI(arrayListOf(IE_CERT_0_EPI, IE_CERT_1_EPI))
        object AR : EPI(arrayListOf(AR_CERT_0_EPI, AR_CERT_1_EPI))
        object BR : EPI(arrayListOf(BR_CERT_0_EPI, BR_CERT_1_EPI))
        object CL : EPI(arrayListOf(CL_CERT_0_EPI, CL_CERT_1_EPI))
        object PE : EPI(arrayListOf(PE_CERT_0_EPI, PE_CERT_1_EPI))

        /**
         * The constants here take an _EPI suffix where PRO's take _PRO. Both sets are private to
         * their own companion, so each set is reachable only from its own group's objects.
         */
        companion object {
            private const val AR_CERT_0_EPI =
                "CN=customers.epi.ar.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val AR_CERT_1_EPI =
                "CN=customers.epi.ar.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val BR_CERT_0_EPI =
                "CN=customers.epi.br.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val BR_CERT_1_EPI =
                "CN=customers.epi.br.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val CL_CERT_0_EPI =
                "CN=customers.epi.cl.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val CL_CERT_1_EPI =
                "CN=customers.epi.cl.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val ES_CERT_0_EPI =
                "CN=customers.epi.es.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val ES_CERT_1_EPI =
                "CN=customers.epi.es.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val FR_CERT_0_EPI =
                "CN=customers.epi.fr.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val FR_CERT_1_EPI =
                "CN=customers.epi.fr.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IE_CERT_0_EPI =
                "CN=customers.epi.ie.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IE_CERT_1_EPI =
                "CN=customers.epi.ie.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IT_CERT_0_EPI =
                "CN=customers.epi.it.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val IT_CERT_1_EPI =
                "CN=customers.epi.it.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PE_CERT_0_EPI =
                "CN=customers.epi.pe.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PE_CERT_1_EPI =
                "CN=customers.epi.pe.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PT_CERT_0_EPI =
                "CN=customers.epi.pt.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val PT_CERT_1_EPI =
                "CN=customers.epi.pt.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            private const val UK_CERT_0_EPI =
                "CN=customers.epi.uk.example,O=AlarmasEjemploCompaniaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
            /**
             * Each entry is a literal, case-sensitive string with no spaces after the commas.
             * Plain string equality would therefore match only a subject name written in exactly
             * this form, with the same attribute order and no spaces.
             */
            private const val UK_CERT_1_EPI =
                "CN=customers.epi.uk.example,O=AlarmasEjemploCompa\u00f1iaS.A.,L=MunicipalityofVillaEjemplo,C=ES"
        }
    }
}
