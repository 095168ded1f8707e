/*
 * Reads the device address book through a ContentResolver and builds domain Contact objects for
 * the picker. readContacts walks every row of the Contacts table and splits each display name into
 * name and surnames. It then runs up to three more queries keyed by the contact id: one for phone
 * numbers, one for their labels and one for a relation entry. If a mandatory column is missing, no
 * contact is produced. Null cursors and absent rows fall back to empty strings.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.utils

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactPickerListUtil {
    /**
     * The whole read, including every per-contact sub-query, runs on Dispatchers.IO, so it can be
     * called from the main thread.
     */
    suspend fun ContentResolver.readContacts(): List<Contact> = withContext(Dispatchers.IO) {
        val contacts = mutableListOf<Contact>()
        // Null projection, selection and sort order fetch all columns of all contacts in the
        // provider's default order. A null cursor leaves the list empty.
        val cursor = this@readContacts.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )

        // use closes the cursor even when reading a row throws.
        cursor?.use {
            cursor.count
            // The indexes are looked up once for the whole cursor, and getColumnIndex gives -1 for
            // an absent column.
            val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
            val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val phoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
            while (cursor.moveToNext()) {
                // Because the indexes are fixed for the cursor, this check either lets every row
                // through or skips every row, which gives an empty list.
                if (mandatoryColumnIndexExists(idIndex, nameIndex, phoneIndex).not()) continue
                val contactID = cursor.getString(idIndex)
                // For example, a display name of "Ana Maria Lopez" gives name "Ana" and surnames
                // "Maria Lopez".
                val (name, surnames) = getContactNameAndSurnames(cursor, nameIndex)

                // Phone numbers and their tags are only looked up for contacts that have a phone number
                val phone1: String
                val phone2: String
                val phone1Tag: String
                val phone2Tag: String
                // Only a HAS_PHONE_NUMBER value of exactly 1 triggers the phone sub-queries. Any
                // other value leaves all four phone fields empty.
                if (cursor.getInt(phoneIndex) == 1) {
                    val phoneNumbers = getContactPhoneNumber(this@readContacts, contactID)
                    phone1 = phoneNumbers.first
                    phone2 = phoneNumbers.second
                    // Tags come from a second query over the same Phone rows, and neither query
                    // passes a sort order. A tag lines up with its number only while both queries
                    // return the rows in the same order.
                    val phoneTags = getContactPhoneTags(this@readContacts, contactID)
                    phone1Tag = phoneTags.first
                    phone2Tag = phoneTags.second
                } else {
                    phone1 = ""
                    phone1Tag = ""
                    phone2 = ""
                    phone2Tag = ""
                }

                // This lookup runs for every contact, with or without phone numbers.
                val relationship = getContactRelationship(this@readContacts, contactID)

                // contactID, name and surnames are passed by position, so their order must match
                // the Contact constructor.
                contacts.add(
                    Contact(
                        contactID,
                        name,
                        surnames,
                        phoneNumber1 = phone1,
                        phoneNumber1Tag = phone1Tag,
                        phoneNumber2 = phone2,
                        phoneNumber2Tag = phone2Tag,
                        relationship = relationship
                    )
                )
            }
        }
        contacts
    }

    /**
     * Splits at single spaces: the first piece is the name, and the rest, rejoined with one space,
     * are the surnames. A null name gives two empty strings, and "Ana" alone gives empty surnames.
     * Consecutive spaces leave empty pieces, so "Ana  Lopez" gives surnames " Lopez".
     */
    private fun getContactNameAndSurnames(cursor: Cursor, nameIndex: Int): Pair<String, String> {
        val fullName = cursor.getString(nameIndex)

        val nameSplittedWithSpace = fullName?.split(" ")
        val name = nameSplittedWithSpace?.firstOrNull().orEmpty()
        val surnames = nameSplittedWithSpace?.drop(1)?.joinToString(" ").orEmpty()
        return name to surnames
    }

    /**
     * Returns the first two numbers of the contact's Phone rows with every space removed, so "+34
     * 600 11 22" becomes "+346001122". A third or later number is ignored, and a missing row or
     * null value gives an empty string.
     */
    private fun getContactPhoneNumber(contentResolver: ContentResolver, contactID: String): Pair<String, String> {
        val phoneCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactID),
            null
        )

        // The inner return leaves the function from inside use, which still closes the cursor. The
        // trailing elvis applies only when query returned null.
        return phoneCursor?.use { cursor ->
            val phoneNumberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            return if (cursor.moveToFirst()) {
                // isNull is checked before getString so that a null NUMBER becomes an empty
                // string.
                val firstPhoneNumber = (if (cursor.isNull(phoneNumberColumnIndex)) null else cursor.getString(phoneNumberColumnIndex))
                    ?.replace(" ", "") ?: ""
                // moveToNext reaches the second Phone row if the contact has one.
                val secondPhoneNumber = if (cursor.moveToNext()) {
                    (if (cursor.isNull(phoneNumberColumnIndex)) null else cursor.getString(phoneNumberColumnIndex))
                        ?.replace(" ", "") ?: ""
                } else {
                    ""
                }
                Pair(firstPhoneNumber, secondPhoneNumber)
            } else {
                Pair("", "")
            }
        } ?: Pair("", "")
    }

    /**
     * Runs the same query as getContactPhoneNumber but reads LABEL for the first two rows and
     * keeps any spaces.
     */
    private fun getContactPhoneTags(contentResolver: ContentResolver, contactID: String): Pair<String, String> {
        val phoneCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactID),
            null
        )

        return phoneCursor?.use { cursor ->
            val phoneTagColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)
            return if (cursor.moveToFirst()) {
                val firstPhoneTag = (if (cursor.isNull(phoneTagColumnIndex)) null else cursor.getString(phoneTagColumnIndex))
                    .orEmpty()
                val secondPhoneTag = if (cursor.moveToNext()) {
                    cursor.getString(phoneTagColumnIndex).orEmpty()
                } else {
                    ""
                }
                Pair(firstPhoneTag, secondPhoneTag)
            } else {
                Pair("", "")
            }
        } ?: Pair("", "")
    }

    /**
     * Returns the NAME of only the first Relation data row, so a contact with several relations
     * yields just one. The result is empty when there is no such row, the column is null or the
     * query returns null.
     */
    private fun getContactRelationship(contentResolver: ContentResolver, contactID: String): String {
        val relationShipCursor = contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(contactID, ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE),
            null
        )

        // use yields null only when the cursor is null, and orEmpty turns that into an empty
        // string.
        return relationShipCursor?.use { cursor ->
            val relationColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Relation.NAME)
            var relationship = ""
            if (cursor.moveToFirst()) {
                relationship = (if (cursor.isNull(relationColumnIndex)) null else cursor.getString(relationColumnIndex))
                    .orEmpty()
            }
            relationship
        }.orEmpty()
    }

    /**
     * This is true only when all three indexes are valid.
     */
    private fun mandatoryColumnIndexExists(
        idIndex: Int,
        nameIndex: Int,
        phoneIndex: Int
    ) = idIndex != -1 && nameIndex != -1 && phoneIndex != -1
}
