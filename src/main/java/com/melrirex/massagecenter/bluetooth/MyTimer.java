/*
 * Runs one background task that busy-waits about 200 ms, calls first, then waits until about 400
 * ms from the start, calls second and sets ISREPEATOVER. Calling isContinue(false) before either
 * check skips the calls left. start launches the task only if a callback is set and the repeat is
 * not over, so setIresend must be called first.
 */
package com.melrirex.massagecenter.bluetooth;

public class MyTimer {

	public interface Iresend{
		void first();
		void second();
	}

	private Iresend resend;
	public boolean ISREPEATOVER=false;
	private boolean isContinue=true;

	public void start() {
		if(resend!=null){
			if(!ISREPEATOVER){
				new Thread(new MyTimeTask()).start();
			}
		}
	}



	public void isContinue(boolean isContinue){
		this.isContinue=isContinue;
	}

	public void setIresend(Iresend resend){
		this.resend=resend;
	}

	class MyTimeTask implements Runnable{

		@Override
		public void run() {
			long me = System.currentTimeMillis();
			while (System.currentTimeMillis() - me < 200) {

			}
			if (isContinue) {
				resend.first();
				while (System.currentTimeMillis() - me < 400) {

				}
				if (isContinue) {
					resend.second();
					ISREPEATOVER=true;
				}
			}
		}

	}
}
