/*
 * Response listing programs with identity and type fields, a Command string, an int Version and
 * three boolean flags, each flag paired with a list: AcupointList, VoiceList or MusicList.
 */
package com.melrirex.model;

import java.util.List;

public class ProgramGson extends BaseGson {
	public List<MyData> Data;
	
	public class MyData{
        public String Id;
        public String Name;
        public String Knowledge;
        public String Command;
        /**
         * These flags are plain fields; nothing in this class ties them to whether the matching
         * list is empty.
         */
        public boolean IsAcupoint;
        public boolean IsVoice;
        public boolean IsMusic;
        public String VoiceUrl;
        public String ProductTypeId;
        /**
         * Unlike ProductTypeId and TypeId, which are strings, MassageTpyeId is an int.
         */
        public int MassageTpyeId;
        public String ProductTypeName;
        public String TypeId;
        public String TypeName;
        public String CustomProgramId;
        public String CustomProgramName;
        public int Version;
        public boolean IsAdd;
        public List<Acupoint> AcupointList;
        public List<Voice> VoiceList;
        public List<Music> MusicList;
        
        /**
         * BroadcastTime and BroadcastContent are both kept as strings.
         */
        public class Voice{
        public String BroadcastTime;
        public String BroadcastContent; 
      }
      
        /**
         * Acupoint and Music rows both point back to their program through MassageProgramId.
         */
        public class Acupoint {
        	  public String Id;
        	  public String MassageProgramId; 
        	  public String AcupointId;
        }
      
    public class  Music {
    	  public String Id;
    	  public String MassageProgramId; 
    	  public String MusicId;
        
      }
	}

}
