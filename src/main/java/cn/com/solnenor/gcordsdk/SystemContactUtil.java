/*
 * Writes contacts into the Android system address book and checks whether a phone number is
 * already stored there, both through the ContentResolver of a shared static Context. setContext
 * must be called before either method, because both read that field directly. Each method catches
 * its own failures and only prints them, so callers never see an exception.
 */
package cn.com.solnenor.gcordsdk;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;

public class SystemContactUtil {
	static Context context;

	public static void setContext(Context c) {
		context = c;
	}

	public static void insertContact(String phoneNum, String contactName, String comName, String department, String position) {
		try {
			ContentValues values = new ContentValues();
			// Inserting an empty raw contact yields a Uri whose id links every data row inserted
			// after it.
			Uri rawContactUri = context.getContentResolver().insert(RawContacts.CONTENT_URI, values);
			long rawContactId = ContentUris.parseId(rawContactUri);

			// 往data表入姓名数据
			if (contactName != null && contactName.length() > 0) {
				values.clear();
				values.put(StructuredName.RAW_CONTACT_ID, rawContactId);
				values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
				// The whole name goes into the family-name column only.
				values.put(StructuredName.FAMILY_NAME, contactName);
				context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
			}

            // 往data表入公司、部门、职位数据
            ContentValues organizationValue = new ContentValues();
            // The organization row is inserted even when all three values are null, with empty
            // strings in their place, unlike the name and phone rows, which are skipped when
            // empty.
            if (comName != null) {
                organizationValue.put(Organization.DATA,comName);
            }else {
                organizationValue.put(Organization.DATA,"");
            }
            if (department != null) {
                organizationValue.put(Organization.DEPARTMENT,department);
            }else {
                organizationValue.put(Organization.DEPARTMENT,"");
            }
            if (position != null) {
                organizationValue.put(Organization.TITLE,position);
            }else {
                organizationValue.put(Organization.TITLE,"");
            }
            organizationValue.put(Organization.RAW_CONTACT_ID, rawContactId);
            organizationValue.put(Organization.MIMETYPE, Organization.CONTENT_ITEM_TYPE);
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, organizationValue);

			// 往data表入电话数据
			if (phoneNum != null && phoneNum.length() > 0) {
				values.clear();
				values.put(Phone.RAW_CONTACT_ID, rawContactId);
				values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
				values.put(Phone.NUMBER, phoneNum);
				// Every number saved here is typed as mobile.
				values.put(Phone.TYPE, Phone.TYPE_MOBILE);
				context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean numberExists(String phoneNum) {
		try {
			// DATA1 holds the number for phone rows, and it is compared exactly as given, so a
			// stored "138 0000" does not match "1380000".
			String[] args = new String[] {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phoneNum};
			Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, 
					null, 
					ContactsContract.Data.MIMETYPE + " = ?"
					+ " AND " + ContactsContract.Data.DATA1 + " = ? ", 
					args, null
					);
			// True when at least one phone row matches.
			boolean exists = cursor.moveToFirst(); 
			if (cursor != null) {
				cursor.close();
			}
			return exists;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure reports the number as absent.
			return false;
		}
	}

}
