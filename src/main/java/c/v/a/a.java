package c.v.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base pager adapter class
 */
public abstract class a {

    public final DataSetObservable a_4 = new DataSetObservable();
    public DataSetObserver b;
    
	public abstract int a();

	public abstract boolean a(View p0, Object p1);

	public abstract Object a(ViewGroup p0, int p1);

	public abstract void a(ViewGroup p0, int p1, Object p2);

	public void a(ViewGroup group) {}
	
	public void b(ViewGroup group) {}
	
	public void b(ViewGroup group, int i, Object o) {}
	
	
	/**
	 * Returns null by default, meaning no state to save.
	 */
	public Parcelable c() {
		return null;
	}
	
	public void a(Parcelable parcelable, ClassLoader loader) {}
	
	/**
	 * Returns the position of the given item; -1 by default.
	 */
	    public int a(Object o) {
	        return -1;
	    }
		
		/**
		 * Notifies the single registered observer and then all observers
		 * that the data has changed.
		 */
		  public void b() {
		    // The single observer is read and called under the same lock that a(DataSetObserver)
		    // takes, so it cannot be swapped mid-call. The observable's own observers are notified
		    // afterwards, outside the lock.
		    synchronized (this) {
		      if (b != null) {
		        b.onChanged();
		      }
		    }
		    a_4.notifyChanged();
		  }
		  
		  /**
		   * Sets the single observer that is notified when the data changes.
		   */
		  public void a(DataSetObserver b) {
		    synchronized (this) {
		      this.b = b;
		    }
		  }
}
