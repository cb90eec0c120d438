/*
 * Looks up device identifiers through one of several channels, picked by variant; isSupported and
 * fetchIds switch on the same value, so an instance probes and fetches through the same channel.
 * Service-based variants hand an intent, the holder and a variant-specific binder to
 * ServiceBinder.bind. Content-provider variants write the identifier straight into
 * DialogHelper.oaid, or an empty string on failure. queryIdentifier reads single identifier values
 * from a provider, get returns the ConnectivityManager, and create builds a ContextConverter whose
 * second argument also depends on variant.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.util.Objects;

/**
 * 供识别器
 */
public final class DeviceIdSupplier implements IdSupplier, ConverterFactory, InstanceSupplier {

	/**
	 * Selects the channel: 0, 1, 3, 4, 6, 10, 11, 12 and 13 have their own branches in both
	 * switches, 7 and 8 only in create, and any other value uses the default branches.
	 */
	public final int variant;
	/**
	 * Left null by the no-arg constructor; the isSupported and fetchIds branches that read it
	 * check for null first, but queryIdentifier, get and create do not.
	 */
	public Context context;

    /**
     * Keeps an Application as it is and otherwise takes its application context; variant is fixed
     * at 1.
     */
    public DeviceIdSupplier(Context context) {
        this.variant = 1;
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
	}

    /**
     * Keeps the given context unchanged, without switching to the application context.
     */
    public DeviceIdSupplier(Context context, int i) {
        this.variant = i;
		this.context = context;
	}

    /**
     * Leaves context null with variant 2, so isSupported still runs its default property check
     * while fetchIds does nothing and get throws NullPointerException.
     */
    public DeviceIdSupplier() {
        this.variant = 2;
	}

    /**
     * Maps type 0 to 5 to a provider URI, appending suffix for types 1, 2 and 4; any other type
     * returns null without a query. Example: type 1 with suffix "x" queries
     * .../IdentifierId/VAID_x.
     */
    public String queryIdentifier(int type, String suffix) {
        Uri uri;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String value = null;
        try {
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read, from its "value" column; a null or empty cursor leaves
            // the result null.
            if (cursor != null && cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            // the identifier stays null when the provider cannot be read
        } finally {
            // Runs on success and failure alike, so an opened cursor is released on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    @Override
    public boolean isSupported() {
        // Package-based variants report true only when getPackageInfo finds the package; the
        // exception it throws for a missing package lands in the catch and gives false.
        switch (this.variant) {
            case 0:
                if (this.context == null) {
                    return false;
                }
                try {
					return this.context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) != null;
				} catch (Exception e) {
				}
                return false;
            case 1:
                if (this.context == null) {
                    return false;
                }
                try {
                    return this.context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null;
                } catch (Exception e) {
                    return false;
                }
            case 3:
                if (this.context == null) {
                    return false;
                }
                try {
					return this.context.getPackageManager().getPackageInfo("com.android.creator", 0) != null;
				} catch (Exception e) {
				}
                return false;
            case 4:
                if (this.context == null) {
                    return false;
                }
                try {
					return this.context.getPackageManager().getPackageInfo("com.android.vending", 0) != null;
				} catch (Exception e) {
				}
                return false;
			case 6:
                if (this.context == null) {
                    return false;
                }
                try {
					return this.context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) != null;
				} catch (Exception e) {
				}
                return false;
            case 10:
                if (this.context == null) {
                    return false;
                }
                try {
                    // Variant 10 checks that the content provider authority resolves, instead of
                    // looking up a package.
                    return this.context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
                } catch (Exception e) {
                    return false;
                }
            case 11:
                if (this.context == null) {
                    return false;
                }
                try {
                    return this.context.getPackageManager().getPackageInfo("", 0) != null;
                } catch (Exception e) {
                    return false;
                }
            case 12:
                // Variant 12 needs only Android 10 (API 29) or later; context is not consulted.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            case 13:
                if (this.context == null) {
                    return false;
                }
                try {
					return this.context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null;
				} catch (Exception e2) {
				}
                return false;
            default:
                // Default branch: before Android 9 there is no support; from Android 9 on, the
                // property persist.sys.identifierid.supported must equal "1".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return false;
                }
                return StatusBarUtil.getSystemProperty("persist.sys.identifierid.supported", "0").equals("1");
		}
    }

    @Override
    public void fetchIds(ImageEngineHolder holder) {
        Intent intent;
		switch (this.variant) {
			case 0:
                if (this.context != null) {
                    intent = new Intent("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                    // Service variants pass the explicit intent, the holder and a variant-specific
                    // binder to ServiceBinder.bind and return; holder itself is not called in this
                    // method.
                    ServiceBinder.bind(this.context, intent, holder, new AsusIdBinder());
                    return;
                }
                return;
			case 1:
                if (this.context != null) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
                    // This binder is the only one given a reference to this supplier.
                    ServiceBinder.bind(this.context, intent, holder, new CoolpadIdBinder(this));
                    return;
                }
                return;
            case 3:
                if (this.context != null) {
                    intent = new Intent("android.service.action.msa");
                    intent.setPackage("com.android.creator");
                    ServiceBinder.bind(this.context, intent, holder, new CreatorIdBinder());
                    return;
                }
                return;
			case 4:
				if (this.context != null) {
					// Binds by action plus package rather than by an explicit component.
					intent = new Intent("com.google.android.gms.ads.identifier.service.START");
					intent.setPackage("com.google.android.gms");
					ServiceBinder.bind(this.context, intent, holder, new GmsIdBinder());
				}
				return;
            case 6:
                if (this.context != null) {
                    intent = new Intent();
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    ServiceBinder.bind(this.context, intent, holder, new ZuiIdBinder());
                    return;
                }
                return;
            case 10:
                if (this.context != null) {
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    try {
                        // The query passes "oaid" as the only selection argument and a null
                        // projection, so all of the provider's columns come back.
                        Cursor cursor2 = this.context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
						try {
                            // A null cursor throws NullPointerException here, which the outer
                            // catch turns into an empty identifier like any other failure.
                            Objects.requireNonNull(cursor2);
							cursor2.moveToFirst();
							String oaid = cursor2.getString(cursor2.getColumnIndex("value"));
							if (oaid == null || oaid.length() == 0) {
								throw new OAIDException("OAID query failed");
							}
							DialogHelper.oaid = oaid;
                        } catch (Throwable th) {
                            // On failure the cursor is closed before the error is rethrown; an
                            // error from close is attached as suppressed, so it does not hide the
                            // first one.
                            if (cursor2 != null) {
                                try {
                                    cursor2.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // The success path closes the cursor after DialogHelper.oaid has been set.
                        cursor2.close();
                    } catch (Exception e4) {
                        // Any Exception, including the OAIDException for an empty value, resets
                        // DialogHelper.oaid to the empty string; an Error still propagates.
                        DialogHelper.oaid = "";
                    }
                }
                return;
            case 11:
                if (this.context != null) {
                    Context context = this.context;
                    try {
                        intent = new Intent("com.bun.msa.action.start.service");
                        intent.setClassName("", "com.mdid.msa.service.MsaKlService");
                        intent.putExtra("", context.getPackageName());
                        // Before Android 8 (API 26) the service is started plainly, and from then
                        // on through ServiceLauncher.startForegroundService; a failed start is
                        // ignored and binding goes ahead anyway.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            context.startService(intent);
                        } else {
                            ServiceLauncher.startForegroundService(context, intent);
                        }
                    } catch (Exception e5) {
                    }
                    Intent intent2 = new Intent("com.bun.msa.action.bindto.service");
                    intent2.setClassName("", "com.mdid.msa.service.MsaIdService");
                    intent2.putExtra("", context.getPackageName());
                    ServiceBinder.bind(context, intent2, holder, new MsaIdBinder());
                    return;
                }
                return;
            case 12:
                if (this.context != null) {
                    // Below Android 10 the identifier is reset to empty and nothing is queried.
                    if (!isSupported()) {
                        new OAIDException("Only supports Android 10.0 and above for Nubia");
                        DialogHelper.oaid = "";
                        return;
                    }
                    String str;
                    try {
                        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
                        ContentProviderClient acquireContentProviderClient = this.context.getContentResolver().acquireContentProviderClient(parse);
                        if (acquireContentProviderClient != null) {
                            // The provider client is closed right after the call, before the
                            // returned bundle is examined.
                            BaseBundle call = acquireContentProviderClient.call("getOAID", null, null);
                            acquireContentProviderClient.close();
                            if (call == null) {
                                throw new OAIDException("OAID query failed: bundle is null");
                            }
                            // Only a code of 0 yields a value; a missing code reads as -1, so an
                            // absent or non-zero code fails with the bundle's message.
                            str = call.getInt("code", -1) == 0 ? call.getString("") : null;
                            if (str == null || str.length() == 0) {
                                throw new OAIDException("OAID query failed: " + call.getString("message"));
                            }
                            DialogHelper.oaid = str;
                            return;
                        }
                        // When no provider client can be acquired, the method returns without
                        // touching DialogHelper.oaid.
                        return;
                    } catch (Exception e6) {
                        DialogHelper.oaid = "";
                        return;
                    }
                }
                return;
            case 13:
                if (this.context != null) {
                    intent = new Intent();
                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    ServiceBinder.bind(this.context, intent, holder, new SamsungIdBinder());
                    return;
                }
                return;
			default:
                if (this.context != null) {
                    // Default branch, reached by variants 2, 5, 7, 8, 9 and any unlisted value; it
                    // reads the same URI as queryIdentifier type 0, with the same close-and-reset
                    // handling as variant 10.
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    try {
                        Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                        try {
                            Objects.requireNonNull(cursor);
							cursor.moveToFirst();
							String oaid = cursor.getString(cursor.getColumnIndex("value"));
							if (oaid == null || oaid.length() == 0) {
								throw new OAIDException("OAID query failed");
							}
							DialogHelper.oaid = oaid;
                        } catch (Throwable th) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        cursor.close();
                    } catch (Exception e) {
                        DialogHelper.oaid = "";
                    }
                }
                return;
        }
    }

    @Override
    public Object get() {
        // Casts the connectivity system service; throws NullPointerException when context is null.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
	public Converter create(ConverterRegistry registry) {
		// Variant 7 passes 0, variant 8 passes 1, and every other variant passes 2; the registry
		// argument is not used.
		switch (this.variant) {
			case 7:
				return new ContextConverter(this.context, 0);
			case 8:
				return new ContextConverter(this.context, 1);
			default:
				return new ContextConverter(this.context, 2);
		}
    }
}
